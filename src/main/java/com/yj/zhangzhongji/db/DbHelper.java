/*
 * Single shared entry point to the bill and sticky-note DAOs. Each call asks DaoManager for its
 * current session, so DaoManager must be initialised before the first call.
 */
package com.yj.zhangzhongji.db;

import com.yj.zhangzhongji.greendao.BillDao;
import com.yj.zhangzhongji.greendao.DbStickyBeanDao;
import com.yj.zhangzhongji.utils.DaoManager;

/**
 * Short access to the DAOs of DaoManager's session.
 */
public class DbHelper {
    /**
     * Created eagerly when the class loads.
     */
    private static final DbHelper INSTANCE = new DbHelper();

    private DbHelper() {
    }

    public static DbHelper getInstance() {
        return INSTANCE;
    }

    public BillDao bill() {
        return DaoManager.getInstance().getDaoSession().getBillDao();
    }

    public DbStickyBeanDao sticky() {
        return DaoManager.getInstance().getDaoSession().getDbStickyBeanDao();
    }
}
