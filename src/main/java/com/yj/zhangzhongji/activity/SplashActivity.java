/*
 * Launch screen that reads one record of the remote switch table. After a one-second delay it
 * either opens a browser screen with a URL from that record, or continues to the guide, login or
 * main screen. The query callback picks which Runnable to post on mHandler, and it fills the url
 * and titleColor fields that browserRunnable reads later. nextScreenRunnable checks cached flags
 * and, for a logged-in user, calls autoLogin, which hands the cached phone number and password to
 * login before MainActivity opens. A failed query or an empty result opens the error screen
 * instead.
 */
package com.yj.zhangzhongji.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.WindowManager;

import com.aries.ui.util.StatusBarUtil;
import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.FindCallback;
import com.avos.avoscloud.LogInCallback;
import com.yj.zhangzhongji.MainActivity;
import com.yj.zhangzhongji.R;
import com.yj.zhangzhongji.constant.BussConstant;
import com.yj.zhangzhongji.utils.CacheData;
import com.yj.zhangzhongji.utils.DataUtils;

import java.util.List;

import tech.com.commoncore.base.BaseActivity;
import tech.com.commoncore.utils.FastUtil;
import tech.com.commoncore.utils.ToastUtil;

public class SplashActivity extends BaseActivity {


    /**
     * Runs the delayed navigation Runnables on the thread that created the activity; both check
     * isFinishing first, since the activity may be closed during the one-second wait.
     */
    private Handler mHandler  = new Handler();
    /**
     * Set inside the query callback before browserRunnable is posted, so both values are ready
     * when it runs.
     */
    private String url;
    private String titleColor;

    @Override
    public void beforeSetContentView() {
        // An instance that is not the root of its task closes at once rather than starting the
        // launch flow again; initView repeats the check so such an instance sends no query.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        super.beforeSetContentView();
    }

    @Override
    public void beforeInitView() {
        super.beforeInitView();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (!isTaskRoot()) return;

        // Where the status bar font color cannot be changed, the splash is shown full screen
        // instead.
        if (!StatusBarUtil.isSupportStatusBarFontChange()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }


        FastUtil.getTintDrawable(ContextCompat.getDrawable(mContext, R.drawable.one)
                , Color.WHITE);

        mContentView.setBackgroundColor(Color.WHITE);

        // Fetches at most one row, and only the first result is read below.
        AVQuery<AVObject> query = new AVQuery<>(BussConstant.TABLE_SWTICH);
        query.setLimit(1);

        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> avObjects, AVException avException) {
                if (avException == null) {

                    if (avObjects != null && avObjects.size() > 0) {
                        AVObject avObject = avObjects.get(0);
                        boolean isOpen = avObject.getBoolean(BussConstant.IS_OPEN);

                        // Example: IS_OPEN true with a non-empty URL opens the browser after 1000
                        // ms; IS_OPEN true with an empty URL, or IS_OPEN false, posts
                        // nextScreenRunnable instead.
                        if (isOpen) {
                            url = avObject.getString(BussConstant.URL);

                            if (TextUtils.isEmpty(url)) {
                                mHandler.postDelayed(nextScreenRunnable, 1000);
                            } else {
                                titleColor = avObject.getString(BussConstant.TITLE_COLOR);
                                mHandler.postDelayed(browserRunnable, 1000);
                            }

                        } else {
                            mHandler.postDelayed(nextScreenRunnable, 1000);
                        }
                    } else {
                        // A successful query that returns no rows is treated the same as a failed
                        // one.
                        FastUtil.startActivity(mContext, ErrorActivity.class);
                        finish();
                    }

                } else {
                    FastUtil.startActivity(mContext, ErrorActivity.class);
                    finish();
                }
            }
        });

    }

    Runnable browserRunnable = new Runnable() {
        @Override
        public void run() {

            if (!isFinishing()) {
                startActivity(BrowerActivity.actionToActivity(mContext, url, titleColor));
                finish();
            }
        }
    };

    Runnable nextScreenRunnable = new Runnable() {
        @Override
        public void run() {

            if (!isFinishing()) {
                // A first launch takes precedence over login state, so GuideActivity opens even
                // when credentials are cached.
                if (CacheData.isFirst(mContext)) {
                    FastUtil.startActivity(mContext, GuideActivity.class);
                    finish();
                } else {
                    if (!CacheData.isLogin(mContext)) {
                        FastUtil.startActivity(mContext, LoginActivity.class);
                        finish();
                    } else {
                        // autoLogin finishes the activity itself on every path, so there is no
                        // finish call here.
                        autoLogin();

                    }
                }
            }


        }
    };

    // 自动登陆
    private void autoLogin() {
        String account = CacheData.getLoginAccount(mContext);
        String password = CacheData.getLoginPassword(mContext);

        // If either cached credential is empty, the cached session is cleared and login opens.
        if (DataUtils.isEmptyString(account) || DataUtils.isEmptyString(password)) {
            CacheData.setLoginUserId(mContext, "");
            CacheData.setLoginUser(null);
            CacheData.setLoginAccount(mContext, "");
            CacheData.setLoginPassword(mContext, "");
            FastUtil.startActivity(mContext, LoginActivity.class);
            finish();
            return;
        }

        login(account, password);

    }

    /**
     * Signs in by mobile phone number in the background; the callback runs later and decides
     * between MainActivity and LoginActivity.
     */
    private void login(final String account, final String password) {
        AVUser.loginByMobilePhoneNumberInBackground(account, password,
                new LogInCallback<AVUser>() {


                    @Override
                    public void done(AVUser avUser, AVException e) {
                        if (e == null) {

                            CacheData.setLoginUserId(mContext, avUser.getObjectId());
                            CacheData.setLoginUser(avUser);
                            // Stores the account and password again so the next launch can log in
                            // automatically.
                            CacheData.initLoginAccount(mContext, account, password);
                            FastUtil.startActivity(SplashActivity.this, MainActivity.class);
                            finish();
                        } else {

                            ToastUtil.show("登录失败,请重新登录");
                            // On failure the user id, user and password are cleared, but the
                            // cached account is left as it is.
                            CacheData.setLoginUserId(mContext, "");
                            CacheData.setLoginUser(null);

                            CacheData.setLoginPassword(mContext, "");
                            FastUtil.startActivity(mContext, LoginActivity.class);
                            finish();
                        }
                    }
                });
    }
}
