/*
 * Maps DBSaleBean objects to rows of the DBSALE_BEAN SQLite table for greenDAO: a nullable text
 * KEY under a unique index, a required integer TIME and a nullable text OBJECT. bindValues writes
 * an entity into a prepared statement in column order, and the readEntity overloads rebuild one
 * from a cursor row. The key type is Void, so greenDAO sees no primary key: getKey, readKey and
 * updateKeyAfterInsert return null, and hasKey is false.
 */
package com.prirara.zixun.bean.green_dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DBSaleBeanDao extends AbstractDao<DBSaleBean, Void> {

    public static final String TABLENAME = "DBSALE_BEAN";

    /**
     * Properties of entity DBSaleBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the cursor offset used by readEntity and, plus one, the bind index used
         * by bindValues; KEY is read at 0 and bound at 1.
         */
        public final static Property Key = new Property(0, String.class, "key", false, "KEY");
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
        public final static Property Object = new Property(2, String.class, "object", false, "OBJECT");
    }


    public DBSaleBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DBSaleBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the index get IF NOT EXISTS, so rerunning this
        // on an existing schema does nothing instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SQLite treats NULLs as distinct in a unique index, so the index rejects repeated
        // non-null keys but allows many rows with no key.
        db.execSQL("CREATE TABLE " + constraint + "\"DBSALE_BEAN\" (" + //
                "\"KEY\" TEXT," + // 0: key
                "\"TIME\" INTEGER NOT NULL ," + // 1: time
                "\"OBJECT\" TEXT);"); // 2: object
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_DBSALE_BEAN_KEY" +
                " ON \"DBSALE_BEAN\"" +
                " (\"KEY\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBSALE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBSaleBean entity) {
        // Statements are reused, so clearing first makes a null key or object go in as NULL
        // instead of keeping the previous row's value.
        stmt.clearBindings();
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
        stmt.bindLong(2, entity.getTime());
 
        String object = entity.getObject();
        if (object != null) {
            stmt.bindString(3, object);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DBSaleBean entity) {
        stmt.clearBindings();
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
        stmt.bindLong(2, entity.getTime());
 
        String object = entity.getObject();
        if (object != null) {
            stmt.bindString(3, object);
        }
    }

    @Override
    protected final Void updateKeyAfterInsert(DBSaleBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(DBSaleBean entity) {
        if(entity != null) {
            return null;
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DBSaleBean entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public DBSaleBean readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset; for example, offset 3 takes key from 3, time from 4
        // and object from 5.
        DBSaleBean entity = new DBSaleBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // key
            cursor.getLong(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // object
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DBSaleBean entity, int offset) {
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTime(cursor.getLong(offset + 1));
        entity.setObject(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    
}
