/*
 * Sign-up screen. The button reads the trimmed phone and password and passes them to register,
 * which checks them in order and then creates the cloud user in the background. Success closes the
 * screen, and the protocol link opens the agreement page.
 */
package com.yj.zhangzhongji.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.aries.ui.view.title.TitleBarView;
import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.SignUpCallback;
import com.yj.zhangzhongji.R;
import com.yj.zhangzhongji.utils.DataUtils;
import com.yj.zhangzhongji.utils.IntentUtils;
import com.yj.zhangzhongji.utils.RegUtils;

import tech.com.commoncore.base.BaseTitleActivity;
import tech.com.commoncore.utils.ToastUtil;

/**
 * 注册: a new cloud user with the phone as user name and mobile number.
 */
public class RegisterActivity extends BaseTitleActivity {

    private EditText etPhone;
    private EditText etPassword;

    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("注册")
                .setStatusBarLightMode(false);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_register;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        etPhone = findViewById(R.id.et_phone);
        etPassword = findViewById(R.id.et_password);
        findViewById(R.id.btn_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means a password made only of spaces counts as empty.
                register(etPhone.getText().toString().trim(), etPassword.getText().toString().trim());
            }
        });
        findViewById(R.id.tv_protocol).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.goProtocol(mContext);
            }
        });
    }

    //注册
    private void register(String phone, String password) {
        // Checks stop at the first failure, so only one toast shows; e.g. an empty phone is
        // reported before the password is looked at.
        if (DataUtils.isEmptyString(phone)) {
            ToastUtil.show("请输入手机号");
            return;
        }
        // RegUtils decides what a valid mobile number looks like; a failing number never reaches
        // the server.
        if (!RegUtils.isMobile(phone)) {
            ToastUtil.show("请输入有效手机号");
            return;
        }
        if (DataUtils.isEmptyString(password)) {
            ToastUtil.show("请输入密码");
            return;
        }
        AVUser user = new AVUser();
        // The phone number fills both the user name and the mobile field, so a clash on either one
        // ends in the taken message below.
        user.setUsername(phone);
        user.setPassword(password);
        user.setMobilePhoneNumber(phone);
        user.signUpInBackground(new SignUpCallback() {
            @Override
            public void done(AVException e) {
                // finish is reached only on success, so after any failure the user stays on the
                // screen with the typed values.
                if (e == null) {
                    ToastUtil.show("注册成功");
                    finish();
                } else if (e.getCode() == 202 || e.getCode() == 214) {
                    // 202: user name taken, 214: mobile number taken
                    ToastUtil.show("该手机号已注册");
                } else {
                    ToastUtil.show("注册失败");
                }
            }
        });
    }
}
