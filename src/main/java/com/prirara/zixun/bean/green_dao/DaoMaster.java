/*
 * Ties the two DAOs to one greenDAO schema at version 3. The constructor registers each DAO class,
 * which builds the per-DAO configuration map that newSession hands to every DaoSession it creates.
 * createAllTables and dropAllTables run each DAO's DDL in turn. The nested OpenHelper creates all
 * tables when the database file is first made, and DevOpenHelper handles a version change by
 * dropping every table and recreating it, which loses all stored rows.
 */
package com.prirara.zixun.bean.green_dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this number makes the open helper call onUpgrade on a device holding an older
     * database; with DevOpenHelper, that wipes both tables.
     */
    public static final int SCHEMA_VERSION = 3;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        DBSaleBeanDao.createTable(db, ifNotExists);
        ShopCardCacheDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        DBSaleBeanDao.dropTable(db, ifExists);
        ShopCardCacheDao.dropTable(db, ifExists);
    }
    
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the named database and runs onCreate or onUpgrade as
        // needed before the session is built.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(DBSaleBeanDao.class);
        registerDaoClass(ShopCardCacheDao.class);
    }

    public DaoSession newSession() {
        // Session scope caches loaded entities per session; the overload below takes a different
        // IdentityScopeType.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false is enough here because onCreate runs only on a new, empty database.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true lets the drop pass even when a table is missing, and onCreate then
            // rebuilds the schema at the new version.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
