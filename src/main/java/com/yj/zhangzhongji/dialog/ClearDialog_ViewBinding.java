/*
 * Binds ClearDialog's title TextView from a root view and clears it on unbind. A second unbind
 * throws IllegalStateException because the target is dropped on the first call.
 */
package com.yj.zhangzhongji.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.zhangzhongji.R;

public class ClearDialog_ViewBinding implements Unbinder {
  private ClearDialog target;

  @UiThread
  public ClearDialog_ViewBinding(ClearDialog target, View source) {
    this.target = target;

    target.tv_dialog_title = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tv_dialog_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClearDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field so a repeated call fails the check above.
    this.target = null;

    target.tv_dialog_title = null;
  }
}
