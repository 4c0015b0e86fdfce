/*
 * Gives one session its own DAOs. Each DAO's config from DaoMaster's map is cloned and given an
 * identity scope of the requested type, so entity caches are not shared between sessions.
 * Registering each DAO under its entity class lets the session's generic insert, load and delete
 * calls find it.
 */
package com.yj.zhangzhongji.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.yj.zhangzhongji.db.Bill;
import com.yj.zhangzhongji.db.DbStickyBean;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig billDaoConfig;
    private final DaoConfig dbStickyBeanDaoConfig;

    private final BillDao billDao;
    private final DbStickyBeanDao dbStickyBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps initIdentityScope from changing the shared config that later sessions also
        // clone.
        billDaoConfig = daoConfigMap.get(BillDao.class).clone();
        billDaoConfig.initIdentityScope(type);

        dbStickyBeanDaoConfig = daoConfigMap.get(DbStickyBeanDao.class).clone();
        dbStickyBeanDaoConfig.initIdentityScope(type);

        billDao = new BillDao(billDaoConfig, this);
        dbStickyBeanDao = new DbStickyBeanDao(dbStickyBeanDaoConfig, this);

        registerDao(Bill.class, billDao);
        registerDao(DbStickyBean.class, dbStickyBeanDao);
    }

    public BillDao getBillDao() {
        return billDao;
    }

    public DbStickyBeanDao getDbStickyBeanDao() {
        return dbStickyBeanDao;
    }

}
