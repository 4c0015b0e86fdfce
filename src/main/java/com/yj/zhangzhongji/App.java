package com.yj.zhangzhongji;

import android.app.Application;

import com.yj.zhangzhongji.utils.DaoManager;

import tech.com.commoncore.utils.ToastUtil;

/**
 * Sets up what the static helpers need: the toast context and the database session.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtil.init(this);
        DaoManager.getInstance().init(this);
    }
}
