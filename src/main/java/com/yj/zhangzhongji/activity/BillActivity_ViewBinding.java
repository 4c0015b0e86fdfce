/*
 * Connects BillActivity's annotated fields to views found by id under a root view. It routes
 * clicks on the title, the back icon, the day row and the pick-date row to BillActivity.onClick.
 * Each lookup is required, so a missing id or a wrong view type fails with an exception during
 * binding. The four clickable views are also kept here so that unbind can remove their listeners
 * after clearing the activity's fields, and unbind may run only once.
 */
package com.yj.zhangzhongji.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.yj.zhangzhongji.R;

public class BillActivity_ViewBinding implements Unbinder {
  private BillActivity target;

  /**
   * Held only so unbind can clear its click listener.
   */
  private View tvTitleBillView;

  private View ivBackView;

  private View llDateDayView;

  private View llPickDateView;

  @UiThread
  public BillActivity_ViewBinding(BillActivity target) {
    // Binding against the window's decor view covers the whole content the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillActivity_ViewBinding(final BillActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_4, "field 'tabLayout'", SegmentTabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_bill, "field 'tv_title_bill' and method 'onClick'");
    target.tv_title_bill = Utils.castView(view, R.id.tv_title_bill, "field 'tv_title_bill'", TextView.class);
    tvTitleBillView = view;
    // The debouncing listener ignores a click that arrives before the previous click's reset has
    // run, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_date_year = Utils.findRequiredViewAsType(source, R.id.tv_date_year, "field 'tv_date_year'", TextView.class);
    target.tv_date_month = Utils.findRequiredViewAsType(source, R.id.tv_date_month, "field 'tv_date_month'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_totla = Utils.findRequiredViewAsType(source, R.id.tv_totla, "field 'tv_totla'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_total_assets = Utils.findRequiredViewAsType(source, R.id.tv_total_assets, "field 'tv_total_assets'", TextView.class);
    target.tv_all_expend = Utils.findRequiredViewAsType(source, R.id.tv_all_expend, "field 'tv_all_expend'", TextView.class);
    target.tv_all_income = Utils.findRequiredViewAsType(source, R.id.tv_all_income, "field 'tv_all_income'", TextView.class);
    target.tv_all_surplus = Utils.findRequiredViewAsType(source, R.id.tv_all_surplus, "field 'tv_all_surplus'", TextView.class);
    target._ll_date = Utils.findRequiredViewAsType(source, R.id._ll_date, "field '_ll_date'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_date_day, "field 'll_date_day' and method 'onClick'");
    target.ll_date_day = Utils.castView(view, R.id.ll_date_day, "field 'll_date_day'", LinearLayout.class);
    llDateDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_date_month = Utils.findRequiredViewAsType(source, R.id.ll_date_month, "field 'll_date_month'", LinearLayout.class);
    // ll_pick_date and ll_date_day both forward to the same onClick, where each opens the date
    // picker.
    view = Utils.findRequiredView(source, R.id.ll_pick_date, "field 'll_pick_date' and method 'onClick'");
    target.ll_pick_date = Utils.castView(view, R.id.ll_pick_date, "field 'll_pick_date'", LinearLayout.class);
    llPickDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the views leaves the activity holding no view references after unbinding.
    target.tabLayout = null;
    target.tv_title_bill = null;
    target.tv_date_year = null;
    target.tv_date_month = null;
    target.tv_day = null;
    target.tv_totla = null;
    target.iv_back = null;
    target.tv_date = null;
    target.tv_total_assets = null;
    target.tv_all_expend = null;
    target.tv_all_income = null;
    target.tv_all_surplus = null;
    target._ll_date = null;
    target.ll_date_day = null;
    target.ll_date_month = null;
    target.ll_pick_date = null;

    // Clearing the listeners drops the anonymous listeners, which reach the activity through
    // target.
    tvTitleBillView.setOnClickListener(null);
    tvTitleBillView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llDateDayView.setOnClickListener(null);
    llDateDayView = null;
    llPickDateView.setOnClickListener(null);
    llPickDateView = null;
  }
}
