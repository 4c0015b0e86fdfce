/*
 * Wraps the greenDAO session for Bill records. The constructor initialises the shared DaoManager
 * with a context, and each method then asks it for the session to insert, replace, update, delete
 * or query Bill rows. deleteBill, updateBill, deleteAll and insertMultBill turn any exception into
 * a false return and print the stack trace. insertBill and the query methods let exceptions reach
 * the caller.
 */
package com.yj.zhangzhongji.utils;

import android.content.Context;
import android.util.Log;

import com.yj.zhangzhongji.db.Bill;
import com.yj.zhangzhongji.greendao.BillDao;

import java.util.List;

public class BillDaoUtils {
    private static final String TAG = "BillDaoUtils";
    private DaoManager mManager;

    public BillDaoUtils(Context context) {
        // DaoManager is a shared instance, and init runs again for every new BillDaoUtils, before
        // any method here calls getDaoSession.
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }
    /**
     * 插入一条记录，插入本表中己有的id会失败
     * @param bill
     * @return
     */
    public boolean insertBill(Bill bill){
        boolean flag = false;
        // insert returns the new row id, and -1 counts as failure. There is no try block here, so
        // an exception from insert reaches the caller instead of becoming false.
        flag = mManager.getDaoSession().getBillDao().insert(bill) == -1 ? false:true;
        Log.i(TAG, "insert Bill :" + flag + "-->" + bill.toString());
        return flag;
    }
    /**
     * 插入多条数据，在事务中操作
     * @param billList
     * @return
     */
    public boolean insertMultBill(final List<Bill> billList) {
        boolean flag = false;
        try {
            // runInTx runs the whole loop in one transaction. An exception from any
            // insertOrReplace leaves the transaction unmarked as successful, so no row of the
            // batch is kept, and the catch below returns false.
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (Bill bill : billList) {
                        // 已存在相同主键的记录则替换
                        mManager.getDaoSession().insertOrReplace(bill);
                    }
                }
            });
            flag = true;
        } catch (Exception e) {
            flag = false;
            e.printStackTrace();
        }
        return flag;
    }
    /**
     * 删除单条记录,若是表中没有该纪录，则不做删除操作
     * @param bill
     * @return
     */
    public boolean deleteBill(Bill bill){
        boolean flag = false;
        try {
            //按照id删除
            mManager.getDaoSession().delete(bill);
            // true only means delete did not throw. It does not mean a matching row existed.
            flag = true;
        } catch (Exception e) {
            flag = false;
            e.printStackTrace();
        }
        return flag;
    }
    /**
     * 更新单条记录,若是表中没有该纪录，则不做任何操作
     * @param bill
     * @return
     */
    public boolean updateBill(Bill bill){
        boolean flag = false;
        try {
            mManager.getDaoSession().update(bill);
            // As with deleteBill, true only means update did not throw, whether or not a row
            // matched.
            flag = true;
        } catch (Exception e) {
            flag = false;
            e.printStackTrace();
        }
        return flag;
    }
    /**
     * 删除所有
     * @return
     */
    public boolean deleteAll(){
        boolean flag = false;
        try {
            mManager.getDaoSession().deleteAll(Bill.class);
            flag = true;
        } catch (Exception e) {
            flag = false;
            e.printStackTrace();
        }
        return flag;
    }
    /**
     * 查询所有记录
     * @return
     */
    public List<Bill> queryAllBill(){
        return mManager.getDaoSession().loadAll(Bill.class);
    }
    /**
     * 根据主键id查询记录
     * @param key
     * @return
     */
    public Bill queryBillById(long key){
        // load returns null when no row has this key.
        return mManager.getDaoSession().load(Bill.class, key);
    }
    /**
     * 使用native sql进行查询操作
     * @param sql
     * @param conditions
     * @return
     */
    public List<Bill> queryBillByNativeSql(String sql, String[] conditions){
        // sql is the clause that greenDAO appends after its own select of the Bill columns, for
        // example "where _id = ?". conditions fills the ? placeholders in order.
        return mManager.getDaoSession().queryRaw(Bill.class, sql, conditions);
    }
    /**
     * 使用queryBuild进行查询
     * @param key
     * @return
     */
    public List<Bill> queryBillByQueryBuilder(long key){
        // Filters on the _id property and returns a list, which is empty when nothing matches,
        // whereas queryBillById returns a single Bill or null.
        return mManager.getDaoSession().queryBuilder(Bill.class).where(BillDao.Properties._id.eq(key)).list();
    }
}
