/*
 * Maps CarBean to the CAR_BEAN table for greenDAO. The Properties indexes, the column order in
 * createTable, the 1-based bind indexes and the 0-based cursor offsets must all match: column n is
 * bound at n+1 and read at offset+n. Booleans are stored as INTEGER 0 or 1. A null id lets SQLite
 * assign the row id, which updateKeyAfterInsert copies back into the entity.
 */
package com.nornelix.zhulou.greendaodb.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.nornelix.zhulou.bean.CarBean;

// Kept by hand in the form greenDAO's generator gives (the generator does not run under Maven).
/**
 * DAO for table "CAR_BEAN". Columns follow CarBean's 14-argument constructor.
 */
public class CarBeanDao extends AbstractDao<CarBean, Long> {

    /**
     * greenDAO reads this constant as the table's name.
     */
    public static final String TABLENAME = "CAR_BEAN";

    /**
     * Properties of entity CarBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The flag true marks the primary key; its column is named _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ImgRes = new Property(1, int.class, "imgRes", false, "IMG_RES");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Phone = new Property(3, String.class, "phone", false, "PHONE");
        public final static Property Desc = new Property(4, String.class, "desc", false, "DESC");
        public final static Property Price = new Property(5, String.class, "price", false, "PRICE");
        public final static Property WithReturn = new Property(6, boolean.class, "withReturn", false, "WITH_RETURN");
        public final static Property LineType = new Property(7, boolean.class, "lineType", false, "LINE_TYPE");
        public final static Property PingHuoDesc = new Property(8, String.class, "pingHuoDesc", false, "PING_HUO_DESC");
        public final static Property Collect = new Property(9, boolean.class, "collect", false, "COLLECT");
        public final static Property CompanyName = new Property(10, String.class, "companyName", false, "COMPANY_NAME");
        public final static Property CompanyImg = new Property(11, int.class, "companyImg", false, "COMPANY_IMG");
        public final static Property CompanyAddr = new Property(12, String.class, "companyAddr", false, "COMPANY_ADDR");
        public final static Property CompanyDesc = new Property(13, String.class, "companyDesc", false, "COMPANY_DESC");
    }


    public CarBeanDao(DaoConfig config) {
        super(config);
    }

    public CarBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating a table that already exists fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id an alias of SQLite's rowid, so a row inserted without an
        // id gets one assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"CAR_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IMG_RES\" INTEGER NOT NULL ," + // 1: imgRes
                "\"NAME\" TEXT," + // 2: name
                "\"PHONE\" TEXT," + // 3: phone
                "\"DESC\" TEXT," + // 4: desc
                "\"PRICE\" TEXT," + // 5: price
                "\"WITH_RETURN\" INTEGER NOT NULL ," + // 6: withReturn
                "\"LINE_TYPE\" INTEGER NOT NULL ," + // 7: lineType
                "\"PING_HUO_DESC\" TEXT," + // 8: pingHuoDesc
                "\"COLLECT\" INTEGER NOT NULL ," + // 9: collect
                "\"COMPANY_NAME\" TEXT," + // 10: companyName
                "\"COMPANY_IMG\" INTEGER NOT NULL ," + // 11: companyImg
                "\"COMPANY_ADDR\" TEXT," + // 12: companyAddr
                "\"COMPANY_DESC\" TEXT);"); // 13: companyDesc
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CAR_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CarBean entity) {
        // The statement is reused between rows; because bindString skips nulls, a null field would
        // keep the previous row's value without this clear.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound, so SQLite picks the rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getImgRes());
        bindString(stmt, 3, entity.getName());
        bindString(stmt, 4, entity.getPhone());
        bindString(stmt, 5, entity.getDesc());
        bindString(stmt, 6, entity.getPrice());
        // true is stored as 1 and false as 0, matching the NOT NULL INTEGER column.
        stmt.bindLong(7, entity.getWithReturn() ? 1L: 0L);
        stmt.bindLong(8, entity.getLineType() ? 1L: 0L);
        bindString(stmt, 9, entity.getPingHuoDesc());
        stmt.bindLong(10, entity.getCollect() ? 1L: 0L);
        bindString(stmt, 11, entity.getCompanyName());
        stmt.bindLong(12, entity.getCompanyImg());
        bindString(stmt, 13, entity.getCompanyAddr());
        bindString(stmt, 14, entity.getCompanyDesc());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CarBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /** A null string leaves its column NULL. */
    static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    /**
     * A NULL column reads as null.
     */
    static String readString(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset lets the entity start later in a joined row; at offset 14 the id is read from
        // column 14.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CarBean readEntity(Cursor cursor, int offset) {
        CarBean entity = new CarBean( //
            readKey(cursor, offset), // id
            cursor.getInt(offset + 1), // imgRes
            readString(cursor, offset + 2), // name
            readString(cursor, offset + 3), // phone
            readString(cursor, offset + 4), // desc
            readString(cursor, offset + 5), // price
            cursor.getShort(offset + 6) != 0, // withReturn
            cursor.getShort(offset + 7) != 0, // lineType
            readString(cursor, offset + 8), // pingHuoDesc
            cursor.getShort(offset + 9) != 0, // collect
            readString(cursor, offset + 10), // companyName
            cursor.getInt(offset + 11), // companyImg
            readString(cursor, offset + 12), // companyAddr
            readString(cursor, offset + 13) // companyDesc
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CarBean entity, int offset) {
        // This refresh form needs a setter on CarBean for every column.
        entity.setId(readKey(cursor, offset));
        entity.setImgRes(cursor.getInt(offset + 1));
        entity.setName(readString(cursor, offset + 2));
        entity.setPhone(readString(cursor, offset + 3));
        entity.setDesc(readString(cursor, offset + 4));
        entity.setPrice(readString(cursor, offset + 5));
        entity.setWithReturn(cursor.getShort(offset + 6) != 0);
        entity.setLineType(cursor.getShort(offset + 7) != 0);
        entity.setPingHuoDesc(readString(cursor, offset + 8));
        entity.setCollect(cursor.getShort(offset + 9) != 0);
        entity.setCompanyName(readString(cursor, offset + 10));
        entity.setCompanyImg(cursor.getInt(offset + 11));
        entity.setCompanyAddr(readString(cursor, offset + 12));
        entity.setCompanyDesc(readString(cursor, offset + 13));
     }

    @Override
    protected final Long updateKeyAfterInsert(CarBean entity, long rowId) {
        // After an insert with a null id, a new row id of 7 becomes the entity's id 7.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CarBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CarBean entity) {
        // True once an id is set, whether by the caller or after insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update rows of this entity.
        return true;
    }

}
