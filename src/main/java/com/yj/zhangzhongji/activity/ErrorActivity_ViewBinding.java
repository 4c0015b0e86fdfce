/*
 * Binds ErrorActivity's retry text view from the layout and nulls it on unbind. A second unbind
 * throws IllegalStateException because the first one clears the target.
 */
package com.yj.zhangzhongji.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.zhangzhongji.R;

public class ErrorActivity_ViewBinding implements Unbinder {
  private ErrorActivity target;

  @UiThread
  public ErrorActivity_ViewBinding(ErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrorActivity_ViewBinding(ErrorActivity target, View source) {
    this.target = target;

    target.tvRe = Utils.findRequiredViewAsType(source, R.id.tv_re, "field 'tvRe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRe = null;
  }
}
