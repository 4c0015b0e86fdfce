/*
 * Maps Bill objects to rows of the BILL table for greenDAO. Properties describes the sixteen
 * columns, and createTable and dropTable manage the schema. The two bindValues methods write an
 * entity into a statement, while readKey and the two readEntity methods turn cursor rows back into
 * entities. Column position is the shared contract: property ordinal n is cursor column offset+n
 * and statement parameter n+1. The key is the SQLite row id, which is copied back into the entity
 * after each insert.
 */
package com.yj.zhangzhongji.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.yj.zhangzhongji.db.Bill;

/**
 * DAO for table "BILL", in the shape of greenDAO 3.2.2's generated code.
 */
public class BillDao extends AbstractDao<Bill, Long> {

    /**
     * Table name without quotes; the SQL below adds its own double quotes around it.
     */
    public static final String TABLENAME = "BILL";

    /**
     * Properties of entity Bill.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name,
         * and only _id is marked as key. The ordinal must equal the column's position in
         * createTable, because reads and binds work by position, not by name.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Total_assets = new Property(1, String.class, "total_assets", false, "TOTAL_ASSETS");
        public final static Property Total_expend = new Property(2, String.class, "total_expend", false, "TOTAL_EXPEND");
        public final static Property Total_income = new Property(3, String.class, "total_income", false, "TOTAL_INCOME");
        public final static Property Month_expend = new Property(4, String.class, "month_expend", false, "MONTH_EXPEND");
        public final static Property Day_expend = new Property(5, String.class, "day_expend", false, "DAY_EXPEND");
        public final static Property Month_income = new Property(6, String.class, "month_income", false, "MONTH_INCOME");
        public final static Property Day_income = new Property(7, String.class, "day_income", false, "DAY_INCOME");
        public final static Property Month_surplus = new Property(8, String.class, "month_surplus", false, "MONTH_SURPLUS");
        public final static Property Day_surplus = new Property(9, String.class, "day_surplus", false, "DAY_SURPLUS");
        /**
         * Camel-case field names are split at the capital, so outIntype becomes column OUT_INTYPE.
         */
        public final static Property OutIntype = new Property(10, String.class, "outIntype", false, "OUT_INTYPE");
        public final static Property Income_type = new Property(11, String.class, "income_type", false, "INCOME_TYPE");
        public final static Property Expend_type = new Property(12, String.class, "expend_type", false, "EXPEND_TYPE");
        public final static Property Date = new Property(13, String.class, "date", false, "DATE");
        public final static Property Remark = new Property(14, String.class, "remark", false, "REMARK");
        public final static Property Week = new Property(15, String.class, "week", false, "WEEK");
    }

    /**
     * Constructor without a session; the second form also links the DAO to a DaoSession.
     */
    public BillDao(DaoConfig config) {
        super(config);
    }

    public BillDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on an existing table, so it can run
        // again without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite hands out increasing keys and does
        // not reuse keys of deleted rows. Every other column is nullable TEXT, including the
        // totals and day and month amounts, which are therefore stored and compared as strings.
        db.execSQL("CREATE TABLE " + constraint + "\"BILL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"TOTAL_ASSETS\" TEXT," + // 1: total_assets
                "\"TOTAL_EXPEND\" TEXT," + // 2: total_expend
                "\"TOTAL_INCOME\" TEXT," + // 3: total_income
                "\"MONTH_EXPEND\" TEXT," + // 4: month_expend
                "\"DAY_EXPEND\" TEXT," + // 5: day_expend
                "\"MONTH_INCOME\" TEXT," + // 6: month_income
                "\"DAY_INCOME\" TEXT," + // 7: day_income
                "\"MONTH_SURPLUS\" TEXT," + // 8: month_surplus
                "\"DAY_SURPLUS\" TEXT," + // 9: day_surplus
                "\"OUT_INTYPE\" TEXT," + // 10: outIntype
                "\"INCOME_TYPE\" TEXT," + // 11: income_type
                "\"EXPEND_TYPE\" TEXT," + // 12: expend_type
                "\"DATE\" TEXT," + // 13: date
                "\"REMARK\" TEXT," + // 14: remark
                "\"WEEK\" TEXT);"); // 15: week
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BILL\"";
        db.execSQL(sql);
    }

    /**
     * Statement parameters are 1-based, so Property ordinal n binds at n+1; e.g. total_assets
     * (ordinal 1) binds at 2 and week (ordinal 15) at 16.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Bill entity) {
        // The statement object is reused between rows, so old bindings are cleared first. A null
        // field is then simply skipped and goes in as SQL NULL, and a null _id lets SQLite assign
        // the key.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String total_assets = entity.getTotal_assets();
        // An empty string is bound as it is; only null turns into SQL NULL.
        if (total_assets != null) {
            stmt.bindString(2, total_assets);
        }

        String total_expend = entity.getTotal_expend();
        if (total_expend != null) {
            stmt.bindString(3, total_expend);
        }

        String total_income = entity.getTotal_income();
        if (total_income != null) {
            stmt.bindString(4, total_income);
        }

        String month_expend = entity.getMonth_expend();
        if (month_expend != null) {
            stmt.bindString(5, month_expend);
        }

        String day_expend = entity.getDay_expend();
        if (day_expend != null) {
            stmt.bindString(6, day_expend);
        }

        String month_income = entity.getMonth_income();
        if (month_income != null) {
            stmt.bindString(7, month_income);
        }

        String day_income = entity.getDay_income();
        if (day_income != null) {
            stmt.bindString(8, day_income);
        }

        String month_surplus = entity.getMonth_surplus();
        if (month_surplus != null) {
            stmt.bindString(9, month_surplus);
        }

        String day_surplus = entity.getDay_surplus();
        if (day_surplus != null) {
            stmt.bindString(10, day_surplus);
        }

        String outIntype = entity.getOutIntype();
        if (outIntype != null) {
            stmt.bindString(11, outIntype);
        }

        String income_type = entity.getIncome_type();
        if (income_type != null) {
            stmt.bindString(12, income_type);
        }

        String expend_type = entity.getExpend_type();
        if (expend_type != null) {
            stmt.bindString(13, expend_type);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(14, date);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(15, remark);
        }

        String week = entity.getWeek();
        // week is the last column, so the statement it binds into must have sixteen parameters.
        if (week != null) {
            stmt.bindString(16, week);
        }
    }

    /**
     * Same binding for a plain Android SQLiteStatement; both overloads must change together
     * whenever a column is added or moved.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Bill entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String total_assets = entity.getTotal_assets();
        if (total_assets != null) {
            stmt.bindString(2, total_assets);
        }

        String total_expend = entity.getTotal_expend();
        if (total_expend != null) {
            stmt.bindString(3, total_expend);
        }

        String total_income = entity.getTotal_income();
        if (total_income != null) {
            stmt.bindString(4, total_income);
        }

        String month_expend = entity.getMonth_expend();
        if (month_expend != null) {
            stmt.bindString(5, month_expend);
        }

        String day_expend = entity.getDay_expend();
        if (day_expend != null) {
            stmt.bindString(6, day_expend);
        }

        String month_income = entity.getMonth_income();
        if (month_income != null) {
            stmt.bindString(7, month_income);
        }

        String day_income = entity.getDay_income();
        if (day_income != null) {
            stmt.bindString(8, day_income);
        }

        String month_surplus = entity.getMonth_surplus();
        if (month_surplus != null) {
            stmt.bindString(9, month_surplus);
        }

        String day_surplus = entity.getDay_surplus();
        if (day_surplus != null) {
            stmt.bindString(10, day_surplus);
        }

        String outIntype = entity.getOutIntype();
        if (outIntype != null) {
            stmt.bindString(11, outIntype);
        }

        String income_type = entity.getIncome_type();
        if (income_type != null) {
            stmt.bindString(12, income_type);
        }

        String expend_type = entity.getExpend_type();
        if (expend_type != null) {
            stmt.bindString(13, expend_type);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(14, date);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(15, remark);
        }

        String week = entity.getWeek();
        if (week != null) {
            stmt.bindString(16, week);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets this entity's block sit anywhere in a wider cursor row. With offset 0 the
        // key is read from column 0; with offset 16, when sixteen other columns come first, it is
        // read from column 16.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Bill readEntity(Cursor cursor, int offset) {
        // Builds a new Bill from columns offset to offset+15. The isNull checks matter most for
        // _id, because getLong on a NULL column would give 0 instead of null.
        Bill entity = new Bill( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // total_assets
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // total_expend
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // total_income
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // month_expend
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // day_expend
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // month_income
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // day_income
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // month_surplus
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // day_surplus
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // outIntype
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // income_type
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // expend_type
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // date
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // week
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // remark
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Bill entity, int offset) {
        // Refreshes an existing instance in place, setter by setter, so any other reference to the
        // same object sees the new values.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTotal_assets(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTotal_expend(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTotal_income(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMonth_expend(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDay_expend(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMonth_income(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDay_income(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMonth_surplus(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDay_surplus(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOutIntype(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIncome_type(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setExpend_type(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDate(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRemark(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setWeek(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
    }

    @Override
    protected final Long updateKeyAfterInsert(Bill entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, the SQLite row id is the key itself; e.g. a Bill
        // inserted with null _id that lands as row 12 then returns 12 from get_id().
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Bill entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Bill entity) {
        // Unlike getKey, this expects a non-null entity; it returns true once the entity carries a
        // key, as after an insert or a load.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
