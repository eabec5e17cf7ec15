/*
 * Converts DBDict objects to and from table DBDICT for greenDAO. The table has no primary key
 * column, so the key type is Void and every key method returns null or false. CHILDREN_CODES
 * stores a list of ints as text through IntListConverter, converted when bound and converted back
 * when read. Bind slots 1 to 6 and cursor positions offset+0 to offset+5 follow the CREATE TABLE
 * column order.
 */
package com.veldevik.candidate.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.veldevik.candidate.data.core.cache.DBDict;
import com.veldevik.candidate.data.core.cache.IntListConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DBDictDao extends AbstractDao<DBDict, Void> {
   public static final String TABLENAME = "DBDICT";
   /**
    * One converter instance serves both bindValues overloads and both readEntity overloads.
    */
   private final IntListConverter childrenCodesConverter = new IntListConverter();

   public DBDictDao(DaoConfig config) {
      super(config);
   }

   public DBDictDao(DaoConfig config, DaoSession daoSession) {
      super(config, daoSession);
   }

   public static void createTable(Database db, boolean ifNotExists) {
      String constraint = ifNotExists ? "IF NOT EXISTS " : "";
      // No column is declared PRIMARY KEY, so inserting two entities with the same CODE produces
      // two separate rows.
      db.execSQL("CREATE TABLE " + constraint + "\"DBDICT\" (\"CODE\" INTEGER NOT NULL ,\"TYPE\" INTEGER NOT NULL ,\"NAME\" TEXT,\"PARENT_CODE\" INTEGER NOT NULL ,\"HAVE_NO_CHILDREN\" INTEGER NOT NULL ,\"CHILDREN_CODES\" TEXT);");
   }

   public static void dropTable(Database db, boolean ifExists) {
      String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBDICT\"";
      db.execSQL(sql);
   }

   @Override
   protected final void bindValues(DatabaseStatement stmt, DBDict entity) {
      // Clearing matters because a null name or null children list leaves slot 3 or 6 unbound,
      // which must store NULL rather than an earlier entity's value.
      stmt.clearBindings();
      stmt.bindLong(1, entity.getCode());
      stmt.bindLong(2, entity.getType());
      String name = entity.getName();
      if (name != null) {
         stmt.bindString(3, name);
      }

      stmt.bindLong(4, entity.getParentCode());
      stmt.bindLong(5, entity.getHaveNoChildren() ? 1L : 0L);
      // A null list skips slot 6 so the column holds NULL, and readEntity turns that NULL back
      // into null without calling the converter. An empty list still goes through the converter.
      List<Integer> childrenCodes = entity.getChildrenCodes();
      if (childrenCodes != null) {
         stmt.bindString(6, this.childrenCodesConverter.convertToDatabaseValue(childrenCodes));
      }

   }

   @Override
   protected final void bindValues(SQLiteStatement stmt, DBDict entity) {
      // Must keep the same six-slot layout as the DatabaseStatement overload.
      stmt.clearBindings();
      stmt.bindLong(1, entity.getCode());
      stmt.bindLong(2, entity.getType());
      String name = entity.getName();
      if (name != null) {
         stmt.bindString(3, name);
      }

      stmt.bindLong(4, entity.getParentCode());
      stmt.bindLong(5, entity.getHaveNoChildren() ? 1L : 0L);
      List<Integer> childrenCodes = entity.getChildrenCodes();
      if (childrenCodes != null) {
         stmt.bindString(6, this.childrenCodesConverter.convertToDatabaseValue(childrenCodes));
      }

   }

   @Override
   public Void readKey(Cursor cursor, int offset) {
      // There is no key column to read, so the key is always null.
      return null;
   }

   @Override
   public DBDict readEntity(Cursor cursor, int offset) {
      // Arguments follow the DBDict constructor order. A NULL CHILDREN_CODES becomes a null list
      // rather than a converted empty one.
      DBDict entity = new DBDict(cursor.getInt(offset + 0), cursor.getInt(offset + 1), cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), cursor.getInt(offset + 3), cursor.getShort(offset + 4) != 0, cursor.isNull(offset + 5) ? null : this.childrenCodesConverter.convertToEntityProperty(cursor.getString(offset + 5)));
      return entity;
   }

   @Override
   public void readEntity(Cursor cursor, DBDict entity, int offset) {
      entity.setCode(cursor.getInt(offset + 0));
      entity.setType(cursor.getInt(offset + 1));
      entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
      entity.setParentCode(cursor.getInt(offset + 3));
      entity.setHaveNoChildren(cursor.getShort(offset + 4) != 0);
      entity.setChildrenCodes(cursor.isNull(offset + 5) ? null : this.childrenCodesConverter.convertToEntityProperty(cursor.getString(offset + 5)));
   }

   @Override
   protected final Void updateKeyAfterInsert(DBDict entity, long rowId) {
      // The row id is discarded because DBDict has no key property to receive it.
      return null;
   }

   @Override
   public Void getKey(DBDict entity) {
      return null;
   }

   @Override
   public boolean hasKey(DBDict entity) {
      // Always false, matching the Void key, so greenDAO's save treats each entity as new and
      // inserts it.
      return false;
   }

   @Override
   protected final boolean isEntityUpdateable() {
      return true;
   }

   public static class Properties {
      public static final Property codeProperty = new Property(0, Integer.TYPE, "code", false, "CODE");
      public static final Property typeProperty = new Property(1, Integer.TYPE, "type", false, "TYPE");
      public static final Property nameProperty = new Property(2, String.class, "name", false, "NAME");
      public static final Property parentCodeProperty = new Property(3, Integer.TYPE, "parentCode", false, "PARENT_CODE");
      public static final Property haveNoChildrenProperty = new Property(4, Boolean.TYPE, "haveNoChildren", false, "HAVE_NO_CHILDREN");
      /**
       * Declared as String because the stored column holds the converter's text form, not the list
       * itself.
       */
      public static final Property childrenCodesProperty = new Property(5, String.class, "childrenCodes", false, "CHILDREN_CODES");
   }
}
