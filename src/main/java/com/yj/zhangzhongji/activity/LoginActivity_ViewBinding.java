/*
 * Connects LoginActivity to its layout. The constructor looks up each view by id and stores it in
 * the activity's fields, and it keeps the two clickable views so unbind can detach their
 * listeners. unbind clears every field and may run only once.
 */
package com.yj.zhangzhongji.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.zhangzhongji.R;

/**
 * Binds LoginActivity's fields and sends clicks on btn_login and regist to target.onClick.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btnLoginView;

  private View registView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // For an activity the lookup root is the window's decor view, which contains the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // findRequiredView throws if the id is missing, using the quoted text to name the field and
    // method in the message; castView then throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // The debouncing wrapper drops further taps until the main thread's next turn, so one quick
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist, "field 'regist' and method 'onClick'");
    target.regist = Utils.castView(view, R.id.regist, "field 'regist'", TextView.class);
    registView = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail at the check above.
    this.target = null;

    target.etPhone = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.regist = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    registView.setOnClickListener(null);
    registView = null;
  }
}
