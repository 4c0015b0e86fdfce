/*
 * Assigns ExpendFragment's seven annotated fields from views in the given root and routes clicks
 * on the type row, date text and save button to the fragment's onClick. Each lookup fails with an
 * exception naming the field if the id is missing or the view has another class. The three
 * clickable views are also kept here so unbind can detach their listeners. unbind nulls the
 * fragment's fields, removes those listeners and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.yj.zhangzhongji.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.zhangzhongji.R;

public class ExpendFragment_ViewBinding implements Unbinder {
  private ExpendFragment target;

  private View llTypeView;

  private View tvDateView;

  private View btnSaveView;

  @UiThread
  public ExpendFragment_ViewBinding(final ExpendFragment target, View source) {
    this.target = target;

    target.etUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_unit_price, "field 'etUnitPrice'", EditText.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    View view;
    // One lookup serves both the field and the click binding; castView checks the class
    // separately.
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onClick'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", RelativeLayout.class);
    llTypeView = view;
    // The debouncing listener suppresses rapid repeated taps before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    btnSaveView = view;
    // The save button goes through the same onClick, which tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so a repeated call fails the check above.
    this.target = null;

    target.etUnitPrice = null;
    target.etNum = null;
    target.llType = null;
    target.etText = null;
    target.tvDate = null;
    target.tv_type = null;
    target.btn_save = null;

    // The listeners hold the fragment, so removing them here releases it from the views.
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
