/*
 * Sets up the greenDAO schema at version 1 for four tables. Static helpers create or drop the
 * tables in a fixed order. An abstract open helper creates them when the database is first made,
 * and a development helper drops and recreates them on a version change, which loses every row.
 * The constructor registers the four DAO classes, filling daoConfigMap, which both newSession
 * overloads pass to each new session.
 */
package com.veldevik.candidate.data.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The same ifNotExists flag goes to all four DAOs, and onCreate passes false.
        DBSearchHistoryDao.createTable(db, ifNotExists);
        DBHistoryAreaDao.createTable(db, ifNotExists);
        DBAreaDao.createTable(db, ifNotExists);
        DBDictDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // This mirrors createAllTables; onUpgrade in DevOpenHelper passes true.
        DBSearchHistoryDao.dropTable(db, ifExists);
        DBHistoryAreaDao.dropTable(db, ifExists);
        DBAreaDao.dropTable(db, ifExists);
        DBDictDao.dropTable(db, ifExists);
    }
    
    /**
     * SCHEMA_VERSION is the version handed to the platform helper, so raising that constant is
     * what makes existing databases go through onUpgrade; subclasses decide what onUpgrade does.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // onCreate also runs from DevOpenHelper.onUpgrade, after the drop, to rebuild the
            // tables.
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // All rows in the four tables are discarded here; onCreate then recreates the tables
            // in the shape defined by the registered DAOs.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's Database interface and delegates to the other
        // constructor.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration is what puts each DAO's config into daoConfigMap; a DAO left out here makes
        // the DaoSession constructor's get return null, and the clone call on it then fails.
        registerDaoClass(DBSearchHistoryDao.class);
        registerDaoClass(DBHistoryAreaDao.class);
        registerDaoClass(DBAreaDao.class);
        registerDaoClass(DBDictDao.class);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Opens the database through a {@link DevOpenHelper} and starts a new session on it. */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file, running onCreate or onUpgrade before the master
        // and session are built on it.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }
    
}
