/*
 * Checks that BillDaoUtils reads and writes the same Bill table that DbHelper.getInstance().bill()
 * exposes, so rows written through either side are seen by the other. One test walks through
 * insert, batch insert, load by id, the query builder, a raw WHERE query with arguments, update,
 * delete and delete-all. After the writes it checks row counts and contents through the DAO.
 */
package com.yj.zhangzhongji;

import com.yj.zhangzhongji.db.Bill;
import com.yj.zhangzhongji.db.DbHelper;
import com.yj.zhangzhongji.greendao.BillDao;
import com.yj.zhangzhongji.utils.BillDaoUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BillDaoUtilsTest {

    private BillDao dao;
    private BillDaoUtils utils;

    @Before
    public void setUp() {
        TestSupport.reset();
        // utils is built from the test application while dao comes from DbHelper's singleton; the
        // test depends on both reaching one database.
        utils = new BillDaoUtils(TestSupport.app());
        dao = DbHelper.getInstance().bill();
    }

    @Test
    public void everyCallWorksOnTheDatabaseOfDbHelper() {
        Bill lunch = bill("1", "午饭");
        assertTrue(utils.insertBill(lunch));
        // The remark with an apostrophe is matched later through a ? argument of the raw WHERE
        // clause.
        assertTrue(utils.insertMultBill(Arrays.asList(bill("2", "工资"), bill("2", "it's 奖金"))));
        assertEquals(3, dao.count());
        Bill own = bill("1", "车费");
        // Inserting straight through the DAO fills in get_id, so utils must find a row that it did
        // not write.
        dao.insert(own);
        assertEquals(4, utils.queryAllBill().size());
        assertEquals("车费", utils.queryBillById(own.get_id()).getRemark());
        assertEquals("车费", utils.queryBillByQueryBuilder(own.get_id()).get(0).getRemark());

        // Only the apostrophe remark has kind 2 with that text, so exactly one row matches.
        List<Bill> found = utils.queryBillByNativeSql("WHERE OUT_INTYPE = ? AND REMARK = ?", new String[]{"2", "it's 奖金"});
        assertEquals(1, found.size());

        lunch.setRemark("晚饭");
        assertTrue(utils.updateBill(lunch));
        assertEquals(1, dao.queryBuilder().where(BillDao.Properties.Remark.eq("晚饭")).count());
        assertTrue(utils.deleteBill(own));
        // detachAll empties the DAO's identity scope, so load reads the database instead of
        // returning the cached object.
        dao.detachAll();
        assertNull(dao.load(own.get_id()));
        assertEquals(3, dao.count());
        assertTrue(utils.deleteAll());
        assertEquals(0, dao.count());
    }

    private static Bill bill(String kind, String remark) {
        // Only the kind, the date and the remark differ from empty strings that matter here; the
        // null id lets the database assign one.
        return new Bill(null, null, "", "", "", "1", "", "2", "", "", kind, "", "", "2024年02月10日", "Saturday", remark);
    }
}
