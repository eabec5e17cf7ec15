/*
 * Converts DBArea objects to and from rows of table DBAREA for greenDAO. createTable and dropTable
 * manage the schema. The two bindValues overloads write an entity into statement slots 1 to 8. The
 * readEntity overloads read cursor positions offset+0 to offset+7 back in the same order. The
 * Properties indices 0 to 7 match that column order as well, so adding or moving a column means
 * changing the SQL, both binds, both reads and Properties together.
 */
package com.veldevik.candidate.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.veldevik.candidate.data.core.cache.DBArea;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps DBArea to table DBAREA by position. The primitive long returned by getCode is the
 * primary key stored in "_id", so it must be unique per row.
 */
public class DBAreaDao extends AbstractDao<DBArea, Long> {
   public static final String TABLENAME = "DBAREA";

   public DBAreaDao(DaoConfig config) {
      super(config);
   }

   public DBAreaDao(DaoConfig config, DaoSession daoSession) {
      super(config, daoSession);
   }

   public static void createTable(Database db, boolean ifNotExists) {
      // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "DBAREA" ..., so
      // calling it when the table already exists does nothing instead of raising an SQL error.
      String constraint = ifNotExists ? "IF NOT EXISTS " : "";
      db.execSQL("CREATE TABLE " + constraint + "\"DBAREA\" (\"_id\" INTEGER PRIMARY KEY NOT NULL ,\"NAME\" TEXT,\"SHORT_NAME\" TEXT,\"PIN_YIN_NAME\" TEXT,\"TYPE\" INTEGER NOT NULL ,\"IS_HOT\" INTEGER NOT NULL ,\"PARENT_CODE\" INTEGER NOT NULL ,\"HAVE_NO_CHILDREN\" INTEGER NOT NULL );");
   }

   public static void dropTable(Database db, boolean ifExists) {
      String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBAREA\"";
      db.execSQL(sql);
   }

   @Override
   protected final void bindValues(DatabaseStatement stmt, DBArea entity) {
      // Null strings below are skipped rather than bound. Clearing first makes those slots store
      // NULL instead of keeping a value left from a previous entity on a reused statement.
      stmt.clearBindings();
      // Statement slots count from 1 while cursor positions count from offset+0, so code goes to
      // slot 1 and is read back from offset+0, the "_id" column.
      stmt.bindLong(1, entity.getCode());
      String name = entity.getName();
      if (name != null) {
         stmt.bindString(2, name);
      }

      String shortName = entity.getShortName();
      if (shortName != null) {
         stmt.bindString(3, shortName);
      }

      String pinYinName = entity.getPinYinName();
      if (pinYinName != null) {
         stmt.bindString(4, pinYinName);
      }

      stmt.bindLong(5, entity.getType());
      // Booleans are stored as INTEGER 1 or 0. readEntity turns any nonzero value back into true.
      stmt.bindLong(6, entity.getIsHot() ? 1L : 0L);
      stmt.bindLong(7, entity.getParentCode());
      stmt.bindLong(8, entity.getHaveNoChildren() ? 1L : 0L);
   }

   /**
    * Same slot layout as the DatabaseStatement overload above. The two overloads must stay
    * identical or rows will differ depending on which statement type greenDAO uses.
    */
   @Override
   protected final void bindValues(SQLiteStatement stmt, DBArea entity) {
      stmt.clearBindings();
      stmt.bindLong(1, entity.getCode());
      String name = entity.getName();
      if (name != null) {
         stmt.bindString(2, name);
      }

      String shortName = entity.getShortName();
      if (shortName != null) {
         stmt.bindString(3, shortName);
      }

      String pinYinName = entity.getPinYinName();
      if (pinYinName != null) {
         stmt.bindString(4, pinYinName);
      }

      stmt.bindLong(5, entity.getType());
      stmt.bindLong(6, entity.getIsHot() ? 1L : 0L);
      stmt.bindLong(7, entity.getParentCode());
      stmt.bindLong(8, entity.getHaveNoChildren() ? 1L : 0L);
   }

   @Override
   public Long readKey(Cursor cursor, int offset) {
      // The key is the first column, "_id", read at the same position as code.
      return cursor.getLong(offset + 0);
   }

   @Override
   public DBArea readEntity(Cursor cursor, int offset) {
      // The argument order must follow the constructor order of DBArea. Nullable TEXT columns
      // become null, never an empty string.
      DBArea entity = new DBArea(cursor.getLong(offset + 0), cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), cursor.getInt(offset + 4), cursor.getShort(offset + 5) != 0, cursor.getInt(offset + 6), cursor.getShort(offset + 7) != 0);
      return entity;
   }

   @Override
   public void readEntity(Cursor cursor, DBArea entity, int offset) {
      // Refills an existing entity in place, using the same positions as the constructing
      // readEntity above.
      entity.setCode(cursor.getLong(offset + 0));
      entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
      entity.setShortName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
      entity.setPinYinName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
      entity.setType(cursor.getInt(offset + 4));
      entity.setIsHot(cursor.getShort(offset + 5) != 0);
      entity.setParentCode(cursor.getInt(offset + 6));
      entity.setHaveNoChildren(cursor.getShort(offset + 7) != 0);
   }

   @Override
   protected final Long updateKeyAfterInsert(DBArea entity, long rowId) {
      // Because "_id" is INTEGER PRIMARY KEY, SQLite uses the bound code as the row id. For
      // example, inserting code 110000 yields rowId 110000, so this writes the same value back.
      entity.setCode(rowId);
      return rowId;
   }

   @Override
   public Long getKey(DBArea entity) {
      // Boxes the primitive code. Only a null entity yields a null key.
      return entity != null ? entity.getCode() : null;
   }

   @Override
   public boolean hasKey(DBArea entity) {
      // The key is a primitive long and so is always present. This check is not supported and
      // throws for every entity.
      throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
   }

   @Override
   protected final boolean isEntityUpdateable() {
      return true;
   }

   /**
    * Column descriptors for queries. The first argument is the position used by the bind and read
    * methods, and only Code has the primary-key flag set to true.
    */
   public static class Properties {
      public static final Property Code = new Property(0, Long.TYPE, "code", true, "_id");
      public static final Property Name = new Property(1, String.class, "name", false, "NAME");
      public static final Property shortNameProperty = new Property(2, String.class, "shortName", false, "SHORT_NAME");
      public static final Property pinYinNameProperty = new Property(3, String.class, "pinYinName", false, "PIN_YIN_NAME");
      public static final Property Type = new Property(4, Integer.TYPE, "type", false, "TYPE");
      public static final Property IsHot = new Property(5, Boolean.TYPE, "isHot", false, "IS_HOT");
      public static final Property ParentCode = new Property(6, Integer.TYPE, "parentCode", false, "PARENT_CODE");
      public static final Property haveNoChildrenProperty = new Property(7, Boolean.TYPE, "haveNoChildren", false, "HAVE_NO_CHILDREN");
   }
}
