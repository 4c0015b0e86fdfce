/*
 * Connects the home fragment's layout to its fields. The constructor finds each view id in the
 * source view, casts it to the field's type and assigns it on the target. It also makes the seven
 * views that HomeFragment.onClick handles forward their clicks to it. unbind undoes this: it
 * clears the target reference first, then each field, then each stored click listener. unbind can
 * run only once per binding; a second call finds the target already null and throws.
 */
package com.yj.zhangzhongji.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yj.zhangzhongji.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; null marks a binding that has
   * already been released.
   */
  private HomeFragment target;

  /**
   * The seven views that get click listeners are kept here, apart from the target's fields, so
   * unbind can still detach their listeners after those fields are nulled.
   */
  private View llCalendarView;
  private View llStickyNoteView;
  private View accountBookView;
  private View llDateView;
  private View imgIntoBillView;
  private View imgIntoBillDayView;
  private View imgIntoAccountBookView;

  /**
   * The description strings appear in the exception thrown when an id is missing or has another
   * view type, naming the field and method that needed it.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails fast: a layout without ll_calendar throws here instead of leaving the field
    // null.
    view = Utils.findRequiredView(source, R.id.ll_calendar, "field 'll_calendar' and method 'onClick'");
    target.ll_calendar = Utils.castView(view, R.id.ll_calendar, "field 'll_calendar'", LinearLayout.class);
    llCalendarView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, then hands the view to onClick, which
    // chooses its action by the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sticky_note, "field 'll_sticky_note' and method 'onClick'");
    target.ll_sticky_note = Utils.castView(view, R.id.ll_sticky_note, "field 'll_sticky_note'", LinearLayout.class);
    llStickyNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_book, "field 'account_book' and method 'onClick'");
    target.account_book = Utils.castView(view, R.id.account_book, "field 'account_book'", LinearLayout.class);
    accountBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'll_date' and method 'onClick'");
    target.ll_date = Utils.castView(view, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    llDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound without listeners need only a typed lookup, so no View reference is kept for
    // them.
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_home_month = Utils.findRequiredViewAsType(source, R.id.home_month, "field 'tv_home_month'", TextView.class);
    target.tv_home_day = Utils.findRequiredViewAsType(source, R.id.home_day, "field 'tv_home_day'", TextView.class);
    target.tv_total_assets = Utils.findRequiredViewAsType(source, R.id.tv_total_assets, "field 'tv_total_assets'", TextView.class);
    // img_into_bill and img_into_bill_day get separate listeners, though onClick sends both to the
    // same screen.
    view = Utils.findRequiredView(source, R.id.img_into_bill, "field 'img_into_bill' and method 'onClick'");
    target.img_into_bill = Utils.castView(view, R.id.img_into_bill, "field 'img_into_bill'", ImageView.class);
    imgIntoBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_into_bill_day, "field 'img_into_bill_day' and method 'onClick'");
    target.img_into_bill_day = Utils.castView(view, R.id.img_into_bill_day, "field 'img_into_bill_day'", ImageView.class);
    imgIntoBillDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_into_account_book, "field 'img_into_account_book' and method 'onClick'");
    target.img_into_account_book = Utils.castView(view, R.id.img_into_account_book, "field 'img_into_account_book'", ImageView.class);
    imgIntoAccountBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rv_contentFastLib and refreshLayout must be bound before HomeFragment.initView sets their
    // layout manager, adapter and refresh listener.
    target.rv_contentFastLib = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'rv_contentFastLib'", RecyclerView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tvSpendingTheMonth = Utils.findRequiredViewAsType(source, R.id.tv_spending_the_month, "field 'tvSpendingTheMonth'", TextView.class);
    target.tvIncomeTheMonth = Utils.findRequiredViewAsType(source, R.id.tv_income_the_month, "field 'tvIncomeTheMonth'", TextView.class);
    target.tvSurplusTheMonth = Utils.findRequiredViewAsType(source, R.id.tv_surplus_the_month, "field 'tvSurplusTheMonth'", TextView.class);
    target.tvSpendingTheDay = Utils.findRequiredViewAsType(source, R.id.tv_spending_the_day, "field 'tvSpendingTheDay'", TextView.class);
    target.tvIncomeTheDay = Utils.findRequiredViewAsType(source, R.id.tv_income_the_day, "field 'tvIncomeTheDay'", TextView.class);
    target.tvSurplusTheDay = Utils.findRequiredViewAsType(source, R.id.tv_surplus_the_day, "field 'tvSurplusTheDay'", TextView.class);
    target.tv_bill_date = Utils.findRequiredViewAsType(source, R.id.tv_bill_date, "field 'tv_bill_date'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Because target is cleared before any other work, a repeated call fails here instead of
    // clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so the view tree can be
    // released while the fragment object lives on.
    target.ll_calendar = null;
    target.ll_sticky_note = null;
    target.account_book = null;
    target.ll_date = null;
    target.main = null;
    target.tv_date = null;
    target.tv_day = null;
    target.tv_home_month = null;
    target.tv_home_day = null;
    target.tv_total_assets = null;
    target.img_into_bill = null;
    target.img_into_bill_day = null;
    target.img_into_account_book = null;
    target.rv_contentFastLib = null;
    target.rl = null;
    target.tvSpendingTheMonth = null;
    target.tvIncomeTheMonth = null;
    target.tvSurplusTheMonth = null;
    target.tvSpendingTheDay = null;
    target.tvIncomeTheDay = null;
    target.tvSurplusTheDay = null;
    target.tv_bill_date = null;
    target.refreshLayout = null;

    // The anonymous listeners capture target, so removing them cuts the link from each view back
    // to the fragment.
    llCalendarView.setOnClickListener(null);
    llCalendarView = null;
    llStickyNoteView.setOnClickListener(null);
    llStickyNoteView = null;
    accountBookView.setOnClickListener(null);
    accountBookView = null;
    llDateView.setOnClickListener(null);
    llDateView = null;
    imgIntoBillView.setOnClickListener(null);
    imgIntoBillView = null;
    imgIntoBillDayView.setOnClickListener(null);
    imgIntoBillDayView = null;
    imgIntoAccountBookView.setOnClickListener(null);
    imgIntoAccountBookView = null;
  }
}
