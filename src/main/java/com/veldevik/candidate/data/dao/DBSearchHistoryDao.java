/*
 * Converts TimedKey objects to and from table DBSEARCH_HISTORY for greenDAO. The text from getKey
 * goes into HISTORY, and the value from getTimestamp is the "_id" primary key. Bind slots 1 and 2
 * and cursor positions offset+0 and offset+1 follow that order. After an insert, the row id is
 * written back into the timestamp.
 */
package com.veldevik.candidate.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.veldevik.candidate.data.core.cache.TimedKey;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DBSearchHistoryDao extends AbstractDao<TimedKey, Long> {
   public static final String TABLENAME = "DBSEARCH_HISTORY";

   public DBSearchHistoryDao(DaoConfig config) {
      super(config);
   }

   public DBSearchHistoryDao(DaoConfig config, DaoSession daoSession) {
      super(config, daoSession);
   }

   public static void createTable(Database db, boolean ifNotExists) {
      String constraint = ifNotExists ? "IF NOT EXISTS " : "";
      // Since "_id" is the key, two entries with equal timestamps collide, while the same HISTORY
      // text may repeat under different timestamps.
      db.execSQL("CREATE TABLE " + constraint + "\"DBSEARCH_HISTORY\" (\"HISTORY\" TEXT,\"_id\" INTEGER PRIMARY KEY NOT NULL );");
   }

   public static void dropTable(Database db, boolean ifExists) {
      String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBSEARCH_HISTORY\"";
      db.execSQL(sql);
   }

   @Override
   protected final void bindValues(DatabaseStatement stmt, TimedKey entity) {
      // A null key leaves slot 1 unbound. Clearing ensures it stores NULL, not the previous
      // entity's text.
      stmt.clearBindings();
      String history = entity.getKey();
      if (history != null) {
         stmt.bindString(1, history);
      }
      stmt.bindLong(2, entity.getTimestamp());
   }

   @Override
   protected final void bindValues(SQLiteStatement stmt, TimedKey entity) {
      // Same two-slot layout as the DatabaseStatement overload above.
      stmt.clearBindings();
      String history = entity.getKey();
      if (history != null) {
         stmt.bindString(1, history);
      }
      stmt.bindLong(2, entity.getTimestamp());
   }

   @Override
   public Long readKey(Cursor cursor, int offset) {
      // The key is the second column, offset+1.
      return cursor.getLong(offset + 1);
   }

   @Override
   public TimedKey readEntity(Cursor cursor, int offset) {
      TimedKey entity = new TimedKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), cursor.getLong(offset + 1));
      return entity;
   }

   @Override
   public void readEntity(Cursor cursor, TimedKey entity, int offset) {
      entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
      entity.setTimestamp(cursor.getLong(offset + 1));
   }

   @Override
   protected final Long updateKeyAfterInsert(TimedKey entity, long rowId) {
      // With "_id" as INTEGER PRIMARY KEY, the row id equals the bound timestamp, so this
      // write-back keeps the same value.
      entity.setTimestamp(rowId);
      return rowId;
   }

   @Override
   public Long getKey(TimedKey entity) {
      // Only a null entity yields a null key.
      return entity != null ? entity.getTimestamp() : null;
   }

   @Override
   public boolean hasKey(TimedKey entity) {
      // The timestamp key is a primitive long. This check is not supported and throws for every
      // entity.
      throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
   }

   @Override
   protected final boolean isEntityUpdateable() {
      return true;
   }

   public static class Properties {
      public static final Property historyProperty = new Property(0, String.class, "history", false, "HISTORY");
      /**
       * The constant idProperty describes entity property "id" on column "_id", which is the slot
       * filled from getTimestamp.
       */
      public static final Property idProperty = new Property(1, Long.TYPE, "id", true, "_id");
   }
}
