/*
 * Binds GuideActivity's pager field and routes taps on the skip text to onViewClicked through a
 * debouncing listener that ignores rapid repeat taps. unbind nulls the pager, detaches the
 * listener and drops the kept view, and throws if it is called a second time.
 */
package com.yj.zhangzhongji.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.zhangzhongji.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View tvJumpView;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_jump, "method 'onViewClicked'");
    // Kept so that unbind can remove the click listener.
    tvJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;

    tvJumpView.setOnClickListener(null);
    tvJumpView = null;
  }
}
