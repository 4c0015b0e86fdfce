/*
 * Binds CalendarActivity's one annotated field, view_note, by id under a root view and throws if
 * the id is missing. No listeners are attached here. unbind clears the field and throws if it is
 * called a second time.
 */
package com.yj.zhangzhongji.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.zhangzhongji.R;

public class CalendarActivity_ViewBinding implements Unbinder {
  private CalendarActivity target;

  @UiThread
  public CalendarActivity_ViewBinding(CalendarActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarActivity_ViewBinding(CalendarActivity target, View source) {
    this.target = target;

    target.view_note = Utils.findRequiredView(source, R.id.view_note, "field 'view_note'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_note = null;
  }
}
