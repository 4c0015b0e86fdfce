/*
 * Binds the two required views of an IncomeAndExpendFragment from a source view into its fields,
 * and clears them in unbind. The constructor must run on the UI thread before the fields are read.
 * unbind works only once: a second call finds target already null and throws
 * IllegalStateException.
 */
package com.yj.zhangzhongji.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.zhangzhongji.R;

public class IncomeAndExpendFragment_ViewBinding implements Unbinder {
  private IncomeAndExpendFragment target;

  @UiThread
  public IncomeAndExpendFragment_ViewBinding(IncomeAndExpendFragment target, View source) {
    this.target = target;

    target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_background, "field 'llBackground'", LinearLayout.class);
    target.rv_contentFastLib = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'rv_contentFastLib'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeAndExpendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBackground = null;
    target.rv_contentFastLib = null;
  }
}
