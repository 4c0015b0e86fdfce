/*
 * First-run guide. A pager shows three image pages, and the skip button marks the guide as seen
 * and picks the next screen. If a login is cached, the stored phone number and password are
 * replayed to the backend. Success refreshes the cached user and opens the main screen. Missing
 * credentials or a failed login clear the cached session and open the login screen. Each path
 * finishes this activity, so pressing back does not return to the guide.
 */
package com.yj.zhangzhongji.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LogInCallback;
import com.yj.zhangzhongji.MainActivity;
import com.yj.zhangzhongji.R;
import com.yj.zhangzhongji.adapter.PagerAdapter;
import com.yj.zhangzhongji.fragment.GuideFragment;
import com.yj.zhangzhongji.utils.CacheData;
import com.yj.zhangzhongji.utils.DataUtils;

import java.util.ArrayList;

import tech.com.commoncore.base.BaseTitleActivity;
import tech.com.commoncore.utils.FastUtil;
import tech.com.commoncore.utils.ToastUtil;

public class GuideActivity extends BaseTitleActivity {
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    private PagerAdapter mAdapter;

    /**
     * Page images in display order; the array length sets both the page count and the offscreen
     * limit.
     */
    private final int[] guideImgs = new int[]{
            R.mipmap.one,
            R.mipmap.two,
            R.mipmap.three
    };

    @Override
    public void initView(Bundle savedInstanceState) {
        // 全屏
        if (!StatusBarUtil.isSupportStatusBarFontChange()){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        final int size = guideImgs.length;
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            fragments.add(GuideFragment.newInstance(guideImgs[i]));
        }

        mAdapter = new PagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mAdapter);
        // An offscreen limit equal to the page count (3) keeps every guide page alive, so swiping
        // back does not rebuild pages.
        mViewPager.setOffscreenPageLimit(size);
    }

    @OnClick(R.id.tv_jump)
    public void onViewClicked() {
        // Marked as seen before branching, so the guide is not shown again whichever way the user
        // leaves.
        CacheData.setIsFirst(mContext,false);
        if (CacheData.isLogin(mContext)){
            autoLogin();
        }else{
            FastUtil.startActivity(mContext, LoginActivity.class);
            finish();
        }
    }

    /**
     * 如果已经登陆过了
     * 自动登录
     */
    private void autoLogin() {
        String account = CacheData.getLoginAccount(mContext);
        String password = CacheData.getLoginPassword(mContext);
        // Either value empty means the stored login cannot be replayed, so all four cached values
        // are cleared before going to the login screen.
        if (DataUtils.isEmptyString(account)||DataUtils.isEmptyString(password)){
            CacheData.setLoginUserId(mContext,"");
            CacheData.setLoginUser(null);
            CacheData.setLoginAccount(mContext,"");
            CacheData.setLoginPassword(mContext,"");
            FastUtil.startActivity(mContext, LoginActivity.class);
            finish();
        }else{
            login(account, password);
        }
    }

    //登陆操作
    private void login(final String account, final String password) {
        // Success stores the returned user's id and object and re-saves the credentials before
        // opening the main screen.
        AVUser.loginByMobilePhoneNumberInBackground(account, password,
                new LogInCallback<AVUser>() {
                    @Override
                    public void done(AVUser avUser, AVException e) {
                        if (e == null) {
                            CacheData.setLoginUserId(mContext,avUser.getObjectId());
                            CacheData.setLoginUser(avUser);
                            CacheData.initLoginAccount(mContext,account,password);
                            FastUtil.startActivity(mContext, MainActivity.class);
                            finish();
                        } else{
                            // Unlike the missing-credentials path, the account is kept here; only
                            // the password, user id and user object are cleared.
                            ToastUtil.show("登录失败,请重新登录");
                            CacheData.setLoginUserId(mContext,"");
                            CacheData.setLoginUser(null);
                            CacheData.setLoginPassword(mContext,"");
                            FastUtil.startActivity(mContext, LoginActivity.class);
                            finish();
                        }
                    }
                });
    }

    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        // The title bar is hidden so the pager fills the screen.
        titleBarView.setStatusBarLightMode(true).setVisibility(View.GONE);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_guide;
    }
}
