/*
 * Converts DBHistoryArea objects to and from table DBHISTORY_AREA for greenDAO. The primary key is
 * the last column, "_id", and it holds the value from getLastTime rather than the area code. Bind
 * slots 1 to 5 and cursor positions offset+0 to offset+4 follow the CREATE TABLE order, which is
 * why readKey reads offset+4. The boolean from getIsCurrent is stored in the RECENTLY_USED column.
 */
package com.veldevik.candidate.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.veldevik.candidate.data.core.cache.DBHistoryArea;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DBHistoryAreaDao extends AbstractDao<DBHistoryArea, Long> {
   public static final String TABLENAME = "DBHISTORY_AREA";

   public DBHistoryAreaDao(DaoConfig config) {
      super(config);
   }

   public DBHistoryAreaDao(DaoConfig config, DaoSession daoSession) {
      super(config, daoSession);
   }

   public static void createTable(Database db, boolean ifNotExists) {
      String constraint = ifNotExists ? "IF NOT EXISTS " : "";
      // Only "_id" is unique, so the same CODE can appear in many rows. For example, code 310000
      // saved at times 1000 and 2000 gives two rows, while two entries sharing one time value
      // collide.
      db.execSQL("CREATE TABLE " + constraint + "\"DBHISTORY_AREA\" (\"CODE\" INTEGER NOT NULL ,\"NAME\" TEXT,\"PIN_YIN_NAME\" TEXT,\"RECENTLY_USED\" INTEGER NOT NULL ,\"_id\" INTEGER PRIMARY KEY NOT NULL );");
   }

   public static void dropTable(Database db, boolean ifExists) {
      String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBHISTORY_AREA\"";
      db.execSQL(sql);
   }

   @Override
   protected final void bindValues(DatabaseStatement stmt, DBHistoryArea entity) {
      // Null name or pinYinName leave slots 2 or 3 unbound. Clearing ensures they store NULL.
      stmt.clearBindings();
      stmt.bindLong(1, entity.getCode());
      String name = entity.getName();
      if (name != null) {
         stmt.bindString(2, name);
      }

      String pinYinName = entity.getPinYinName();
      if (pinYinName != null) {
         stmt.bindString(3, pinYinName);
      }

      // Stored as 1 or 0 in RECENTLY_USED. Any nonzero value reads back as true.
      stmt.bindLong(4, entity.getIsCurrent() ? 1L : 0L);
      // Slot 5 is the "_id" key column.
      stmt.bindLong(5, entity.getLastTime());
   }

   @Override
   protected final void bindValues(SQLiteStatement stmt, DBHistoryArea entity) {
      // Same five-slot layout as the DatabaseStatement overload above.
      stmt.clearBindings();
      stmt.bindLong(1, entity.getCode());
      String name = entity.getName();
      if (name != null) {
         stmt.bindString(2, name);
      }

      String pinYinName = entity.getPinYinName();
      if (pinYinName != null) {
         stmt.bindString(3, pinYinName);
      }

      stmt.bindLong(4, entity.getIsCurrent() ? 1L : 0L);
      stmt.bindLong(5, entity.getLastTime());
   }

   @Override
   public Long readKey(Cursor cursor, int offset) {
      // The key is the fifth column, not the first.
      return cursor.getLong(offset + 4);
   }

   @Override
   public DBHistoryArea readEntity(Cursor cursor, int offset) {
      DBHistoryArea entity = new DBHistoryArea(cursor.getLong(offset + 0), cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), cursor.getShort(offset + 3) != 0, cursor.getLong(offset + 4));
      return entity;
   }

   @Override
   public void readEntity(Cursor cursor, DBHistoryArea entity, int offset) {
      entity.setCode(cursor.getLong(offset + 0));
      entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
      entity.setPinYinName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
      entity.setIsCurrent(cursor.getShort(offset + 3) != 0);
      // The key column is copied into lastTime, the same field that getKey reads.
      entity.setLastTime(cursor.getLong(offset + 4));
   }

   @Override
   protected final Long updateKeyAfterInsert(DBHistoryArea entity, long rowId) {
      // With "_id" as INTEGER PRIMARY KEY, the row id equals the bound lastTime, so writing it
      // back leaves the value unchanged.
      entity.setLastTime(rowId);
      return rowId;
   }

   @Override
   public Long getKey(DBHistoryArea entity) {
      // The key comes from getLastTime, not from the area code.
      return entity != null ? entity.getLastTime() : null;
   }

   @Override
   public boolean hasKey(DBHistoryArea entity) {
      // The key is a primitive long. This check is not supported and throws for every entity.
      throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
   }

   @Override
   protected final boolean isEntityUpdateable() {
      return true;
   }

   public static class Properties {
      public static final Property Code = new Property(0, Long.TYPE, "code", false, "CODE");
      public static final Property nameProperty = new Property(1, String.class, "name", false, "NAME");
      public static final Property pinYinNameProperty = new Property(2, String.class, "pinYinName", false, "PIN_YIN_NAME");
      /**
       * The constant IsCurrent describes property "recentlyUsed" in RECENTLY_USED, and LastTime
       * describes "millis" in "_id". These match the slots filled from getIsCurrent and
       * getLastTime.
       */
      public static final Property IsCurrent = new Property(3, Boolean.TYPE, "recentlyUsed", false, "RECENTLY_USED");
      public static final Property LastTime = new Property(4, Long.TYPE, "millis", true, "_id");
   }
}
