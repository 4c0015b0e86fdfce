/*
 * Phone-and-password login screen. The login button trims both fields, validates them and signs in
 * through the backend by mobile number, and the register link opens registration. On success the
 * user id, user object and credentials are cached, and the main screen replaces this one. On
 * failure the cached password and the password field are cleared so the user retypes it, while the
 * phone number stays.
 */
package com.yj.zhangzhongji.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LogInCallback;
import com.yj.zhangzhongji.MainActivity;
import com.yj.zhangzhongji.R;
import com.yj.zhangzhongji.utils.CacheData;
import com.yj.zhangzhongji.utils.DataUtils;
import com.yj.zhangzhongji.utils.IntentUtils;
import com.yj.zhangzhongji.utils.RegUtils;

import tech.com.commoncore.base.BaseTitleActivity;
import tech.com.commoncore.manager.LoggerManager;
import tech.com.commoncore.utils.FastUtil;
import tech.com.commoncore.utils.ToastUtil;

public class LoginActivity extends BaseTitleActivity {


    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.regist)
    TextView regist;

    /**
     * One handler for both views, dispatched by view id.
     */
    @OnClick({R.id.btn_login, R.id.regist})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login://登录
                login(etPhone.getText().toString().trim(), etPassword.getText().toString().trim());
                break;
            case R.id.regist://注册
                IntentUtils.goRegister(mContext);
                break;
        }
    }

    //登录
    private void login(String account, String password) {
        if (DataUtils.isEmptyString(account)) {
            ToastUtil.show("请输入手机号");
            return;
        }
        if (!RegUtils.isMobile(account)) {
            ToastUtil.show("请输入有效手机号");
            return;
        }
        if (DataUtils.isEmptyString(password)) {
            ToastUtil.show("请输入密码");
            return;
        }
        // The callback captures account and password, which works because neither is reassigned.
        LogInCallback<AVUser> callback = new LogInCallback<AVUser>() {
            @Override
            public void done(AVUser avUser, AVException e) {
                if (e == null) {
                    ToastUtil.show("登录成功");
                    CacheData.setLoginUserId(mContext, avUser.getObjectId());
                    CacheData.setLoginUser(avUser);
                    // The cached credentials are what the guide screen later replays for automatic
                    // login.
                    CacheData.initLoginAccount(mContext, account, password);
                    FastUtil.startActivity(mContext, MainActivity.class);
                    finish();
                } else {
                    LoggerManager.e(e.getMessage());
                    ToastUtil.show("账户或密码有误,登录失败");
                    // The wrong password is dropped from the cache and the field, so an automatic
                    // login cannot reuse it.
                    CacheData.setLoginPassword(mContext, "");
                    etPassword.setText("");
                }
            }
        };

        AVUser.loginByMobilePhoneNumberInBackground(account, password, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click handler to this activity's views after the base
        // setup runs.
        ButterKnife.bind(this);
    }

    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("登陆")
                .setOnLeftTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .setStatusBarLightMode(false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_login;
    }
}
