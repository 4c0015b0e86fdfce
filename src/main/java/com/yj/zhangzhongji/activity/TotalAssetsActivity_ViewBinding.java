/*
 * Finds the ClearEditText with id ed_total in the activity's view tree and assigns it to the
 * activity's editText field. unbind clears that field again. The binding can be released only
 * once.
 */
package com.yj.zhangzhongji.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.zhangzhongji.R;
import com.yj.zhangzhongji.view.ClearEditText;

public class TotalAssetsActivity_ViewBinding implements Unbinder {
  private TotalAssetsActivity target;

  @UiThread
  public TotalAssetsActivity_ViewBinding(TotalAssetsActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TotalAssetsActivity_ViewBinding(TotalAssetsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field, if the view is missing or has another type.
    target.editText = Utils.findRequiredViewAsType(source, R.id.ed_total, "field 'editText'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalAssetsActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
  }
}
