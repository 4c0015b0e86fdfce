/*
 * Connects MyFragment to its inflated layout. The constructor finds fifteen views by id and stores
 * each in the matching fragment field. Nine of them get a listener that forwards to the fragment's
 * single click handler. Those nine views are also kept here so unbind can detach their listeners.
 * unbind then nulls every fragment field and may run only once.
 */
package com.yj.zhangzhongji.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yj.zhangzhongji.R;

/**
 * Binds MyFragment's fields to views found by id under source, and sends the listed clicks to
 * target.onClick.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and doubles as the flag that makes a second unbind throw.
   */
  private MyFragment target;

  /**
   * These clickable views are kept only so unbind can remove their listeners; the fragment's own
   * fields are cleared separately.
   */
  private View userImgView;
  private View tvLoginView;
  private View imgIntoBillView;
  private View accountBookView;
  private View assetsView;
  private View llCleanView;
  private View llCalendarView;
  private View llStickyNoteView;
  private View llChangePwView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, naming the field and method in
    // the message; castView then throws if the view is not the declared type.
    view = Utils.findRequiredView(source, R.id.user_img, "field 'userImg' and method 'onClick'");
    target.userImg = Utils.castView(view, R.id.user_img, "field 'userImg'", ImageView.class);
    userImgView = view;
    // Every listener forwards to the same onClick, which has to tell the views apart by id. The
    // debouncing wrapper drops extra taps until the main thread's next turn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view id is tv_login while the field is tvLoginName, so a layout change must keep this
    // exact id.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLoginName' and method 'onClick'");
    target.tvLoginName = Utils.castView(view, R.id.tv_login, "field 'tvLoginName'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_into_bill, "field 'img_into_bill' and method 'onClick'");
    target.img_into_bill = Utils.castView(view, R.id.img_into_bill, "field 'img_into_bill'", ImageView.class);
    imgIntoBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four total views get no listener, so none of them is kept for unbind;
    // findRequiredViewAsType does the lookup and the type check in one call.
    target.tv_total_assets = Utils.findRequiredViewAsType(source, R.id.tv_total_assets, "field 'tv_total_assets'", TextView.class);
    target.tv_total_income = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tv_total_income'", TextView.class);
    target.tv_total_expend = Utils.findRequiredViewAsType(source, R.id.tv_total_expend, "field 'tv_total_expend'", TextView.class);
    target.tv_total_surplus = Utils.findRequiredViewAsType(source, R.id.tv_total_surplus, "field 'tv_total_surplus'", TextView.class);
    // The account book, assets and four ll_ rows below follow the same steps as the first three:
    // each clickable LinearLayout is stored both in the fragment and in a view field here.
    view = Utils.findRequiredView(source, R.id.account_book, "field 'accountBook' and method 'onClick'");
    target.accountBook = Utils.castView(view, R.id.account_book, "field 'accountBook'", LinearLayout.class);
    accountBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.assets, "field 'assets' and method 'onClick'");
    target.assets = Utils.castView(view, R.id.assets, "field 'assets'", LinearLayout.class);
    assetsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clean, "field 'llClean' and method 'onClick'");
    target.llClean = Utils.castView(view, R.id.ll_clean, "field 'llClean'", LinearLayout.class);
    llCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_calendar, "field 'llCalendar' and method 'onClick'");
    target.llCalendar = Utils.castView(view, R.id.ll_calendar, "field 'llCalendar'", LinearLayout.class);
    llCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sticky_note, "field 'llStickyNote' and method 'onClick'");
    target.llStickyNote = Utils.castView(view, R.id.ll_sticky_note, "field 'llStickyNote'", LinearLayout.class);
    llStickyNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_pw, "field 'llChangePw' and method 'onClick'");
    target.llChangePw = Utils.castView(view, R.id.ll_change_pw, "field 'llChangePw'", LinearLayout.class);
    llChangePwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvDay and refreshLayout are display-only as well; the refresh layout's id differs from its
    // field name, so it is looked up by smartLayout_rootFastLib.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call fails at the check above instead of running
    // on.
    this.target = null;

    // Fragment fields are set to null so the fragment no longer points at views of a released
    // layout.
    target.userImg = null;
    target.tvLoginName = null;
    target.img_into_bill = null;
    target.tv_total_assets = null;
    target.tv_total_income = null;
    target.tv_total_expend = null;
    target.tv_total_surplus = null;
    target.accountBook = null;
    target.assets = null;
    target.llClean = null;
    target.llCalendar = null;
    target.llStickyNote = null;
    target.llChangePw = null;
    target.tvDay = null;
    target.refreshLayout = null;

    // Listeners are removed from the views themselves so clicks after unbind cannot reach the
    // released fragment.
    userImgView.setOnClickListener(null);
    userImgView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    imgIntoBillView.setOnClickListener(null);
    imgIntoBillView = null;
    accountBookView.setOnClickListener(null);
    accountBookView = null;
    assetsView.setOnClickListener(null);
    assetsView = null;
    llCleanView.setOnClickListener(null);
    llCleanView = null;
    llCalendarView.setOnClickListener(null);
    llCalendarView = null;
    llStickyNoteView.setOnClickListener(null);
    llStickyNoteView = null;
    llChangePwView.setOnClickListener(null);
    llChangePwView = null;
  }
}
