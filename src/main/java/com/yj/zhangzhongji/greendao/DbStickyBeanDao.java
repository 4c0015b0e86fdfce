/*
 * Maps DbStickyBean objects to the four-column DB_STICKY_BEAN table. The column order is shared by
 * places that must change together: the Properties ordinals 0 to 3, the CREATE TABLE statement and
 * the cursor offsets in readKey and readEntity. Statement bindings use the same order, shifted to
 * SQLite's 1-based indexes. On insert a null _id is left unbound so SQLite assigns one, and
 * updateKeyAfterInsert then writes that id back into the entity.
 */
package com.yj.zhangzhongji.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.yj.zhangzhongji.db.DbStickyBean;

/**
 * DAO for table "DB_STICKY_BEAN", in the shape of greenDAO 3.2.2's generated code.
 */
public class DbStickyBeanDao extends AbstractDao<DbStickyBean, Long> {

    public static final String TABLENAME = "DB_STICKY_BEAN";

    /**
     * Properties of entity DbStickyBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make _id the key column that readKey reads.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Date = new Property(1, String.class, "date", false, "DATE");
        public final static Property Week = new Property(2, String.class, "week", false, "WEEK");
        public final static Property Text = new Property(3, String.class, "text", false, "TEXT");
    }

    public DbStickyBeanDao(DaoConfig config) {
        super(config);
    }

    public DbStickyBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on the INTEGER PRIMARY KEY gives an insert without _id a new row id, and
        // SQLite does not reuse ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_STICKY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"DATE\" TEXT," + // 1: date
                "\"WEEK\" TEXT," + // 2: week
                "\"TEXT\" TEXT);"); // 3: text
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_STICKY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbStickyBean entity) {
        // A statement can be reused for several entities, so clearing first is what makes a
        // skipped null field end up as NULL rather than the previous entity's value.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(2, date);
        }

        String week = entity.getWeek();
        if (week != null) {
            stmt.bindString(3, week);
        }

        String text = entity.getText();
        if (text != null) {
            stmt.bindString(4, text);
        }
    }

    /**
     * Makes the same bindings as the DatabaseStatement version above, for the raw SQLiteStatement
     * path; the two must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DbStickyBean entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(2, date);
        }

        String week = entity.getWeek();
        if (week != null) {
            stmt.bindString(3, week);
        }

        String text = entity.getText();
        if (text != null) {
            stmt.bindString(4, text);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull check runs first, so a NULL key column gives null rather than whatever
        // getLong returns for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DbStickyBean readEntity(Cursor cursor, int offset) {
        // The offset is the cursor index of this entity's first column; with offset 5, as when
        // five other columns come first in a joined query, date is read from index 6.
        DbStickyBean entity = new DbStickyBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // date
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // week
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // text
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DbStickyBean entity, int offset) {
        // Fills an existing entity in place, with the same offsets and null handling as the
        // constructor form above.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWeek(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setText(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(DbStickyBean entity, long rowId) {
        // Stores the SQLite row id as the key, so an entity inserted with a null _id holds its new
        // id afterwards.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DbStickyBean entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbStickyBean entity) {
        // True once _id is set, either by the caller or by updateKeyAfterInsert after an insert.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update() for this entity, with the row matched by _id.
        return true;
    }

}
