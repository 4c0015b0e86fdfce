package com.yj.zhangzhongji.utils;

import android.content.Context;

import com.yj.zhangzhongji.greendao.DaoMaster;
import com.yj.zhangzhongji.greendao.DaoSession;

/**
 * Holds the one database session of the app.
 */
public class DaoManager {
    private static final String DB_NAME = "zhangzhongji.db";
    private static final DaoManager INSTANCE = new DaoManager();

    private Context mContext;
    private DaoMaster.DevOpenHelper mHelper;
    private DaoSession mDaoSession;

    private DaoManager() {
    }

    public static DaoManager getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the database once per application context; another application context closes the
     * old one and opens it again.
     */
    public synchronized void init(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext == mContext && mDaoSession != null) {
            return;
        }
        if (mHelper != null) {
            mHelper.close();
        }
        mContext = appContext;
        mHelper = new DaoMaster.DevOpenHelper(appContext, DB_NAME);
        mDaoSession = new DaoMaster(mHelper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
