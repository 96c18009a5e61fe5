/*
 * Maps SupplierBean objects to the five-column SUPPLIER_BEAN table. The static methods create and
 * drop the table for DaoMaster. The instance methods bind an entity's fields to statement
 * parameters for writes and rebuild entities from cursor rows for reads. Both directions follow
 * the column order fixed in Properties. After an insert, the new row id is written back into the
 * entity so later updates can find the row.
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

import com.nornelix.zhulou.bean.SupplierBean;

// Kept by hand in the form greenDAO's generator gives (the generator does not run under Maven).
/**
 * DAO for table "SUPPLIER_BEAN".
 */
public class SupplierBeanDao extends AbstractDao<SupplierBean, Long> {

    public static final String TABLENAME = "SUPPLIER_BEAN";

    /**
     * Properties of entity SupplierBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column's ordinal. readEntity reads column offset plus
         * ordinal, and bindValues binds parameter ordinal plus one, so all three must change
         * together if a column is added or moved.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ImgRes = new Property(1, int.class, "imgRes", false, "IMG_RES");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Contacts = new Property(3, String.class, "contacts", false, "CONTACTS");
        public final static Property Phone = new Property(4, String.class, "phone", false, "PHONE");
    }


    public SupplierBeanDao(DaoConfig config) {
        super(config);
    }

    public SupplierBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating the table a second time fails in SQLite instead of
        // being skipped.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SUPPLIER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IMG_RES\" INTEGER NOT NULL ," + // 1: imgRes
                "\"NAME\" TEXT," + // 2: name
                "\"CONTACTS\" TEXT," + // 3: contacts
                "\"PHONE\" TEXT);"); // 4: phone
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUPPLIER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SupplierBean entity) {
        // Clearing first resets every parameter to NULL, so a statement reused from an earlier
        // entity carries no stale values into the fields skipped below.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL. For an INTEGER PRIMARY KEY column, SQLite then
        // assigns the next rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Parameter indexes are 1-based: imgRes is ordinal 1, so it binds at 2.
        stmt.bindLong(2, entity.getImgRes());
        CarBeanDao.bindString(stmt, 3, entity.getName());
        CarBeanDao.bindString(stmt, 4, entity.getContacts());
        CarBeanDao.bindString(stmt, 5, entity.getPhone());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SupplierBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset lets the row start part-way through a cursor, as in a join; the id is read as
        // null rather than 0 when the column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SupplierBean readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinals 0 to 4 and passed in constructor order. For
        // example, with offset 5, phone comes from cursor column 9.
        SupplierBean entity = new SupplierBean( //
            readKey(cursor, offset), // id
            cursor.getInt(offset + 1), // imgRes
            CarBeanDao.readString(cursor, offset + 2), // name
            CarBeanDao.readString(cursor, offset + 3), // contacts
            CarBeanDao.readString(cursor, offset + 4) // phone
        );
        return entity;
    }

    /** Used only by refresh(), which the app does not call; SupplierBean has no setter but its id's. */
    @Override
    public void readEntity(Cursor cursor, SupplierBean entity, int offset) {
        entity.setId(readKey(cursor, offset));
     }

    @Override
    protected final Long updateKeyAfterInsert(SupplierBean entity, long rowId) {
        // Writing the rowid back makes hasKey true for this entity, so a later update targets the
        // inserted row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SupplierBean entity) {
        // A null entity yields a null key here, unlike hasKey, which needs a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SupplierBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets update() write changed entities back to their existing rows by id.
        return true;
    }

}
