package com.veldevik.candidate.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.veldevik.candidate.data.core.cache.FilterInfo;
import com.veldevik.candidate.data.core.cache.IntListConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The DAO has no key (Void), and the table has no primary key column. Key-based lookups, updates
 * and deletes cannot identify a row.
 */
public class DBDictDao extends AbstractDao<FilterInfo, Void> {
   public static final String TABLENAME = "DBDICT";
   /**
    * This converter turns the Integer list into TEXT for CHILDREN_CODES and back again.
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
      // There is no primary key column. The columns map in order to bind indexes 1 to 6.
      db.execSQL("CREATE TABLE " + constraint + "\"DBDICT\" (\"CODE\" INTEGER NOT NULL ,\"TYPE\" INTEGER NOT NULL ,\"NAME\" TEXT,\"PARENT_CODE\" INTEGER NOT NULL ,\"HAVE_NO_CHILDREN\" INTEGER NOT NULL ,\"CHILDREN_CODES\" TEXT);");
   }

   public static void dropTable(Database db, boolean ifExists) {
      String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBDICT\"";
      db.execSQL(sql);
   }

   @Override
   protected final void bindValues(DatabaseStatement stmt, FilterInfo entity) {
      stmt.clearBindings();
      stmt.bindLong(1, entity.getPageIndex());
      stmt.bindLong(2, entity.getPageSize());
      String name = entity.getKeyword();
      if (name != null) {
         stmt.bindString(3, name);
      }

      stmt.bindLong(4, entity.getAreaCode());
      stmt.bindLong(5, entity.isEnabled() ? 1L : 0L);
      List<Integer> childrenCodes = entity.getIds();
      // A null list leaves column 6 NULL. Reading it back yields null, not an empty list.
      if (childrenCodes != null) {
         stmt.bindString(6, this.childrenCodesConverter.convertToDatabaseValue(childrenCodes));
      }

   }

   @Override
   protected final void bindValues(SQLiteStatement stmt, FilterInfo entity) {
      stmt.clearBindings();
      stmt.bindLong(1, entity.getPageIndex());
      stmt.bindLong(2, entity.getPageSize());
      String name = entity.getKeyword();
      if (name != null) {
         stmt.bindString(3, name);
      }

      stmt.bindLong(4, entity.getAreaCode());
      stmt.bindLong(5, entity.isEnabled() ? 1L : 0L);
      List<Integer> childrenCodes = entity.getIds();
      if (childrenCodes != null) {
         stmt.bindString(6, this.childrenCodesConverter.convertToDatabaseValue(childrenCodes));
      }

   }

   @Override
   public Void readKey(Cursor cursor, int offset) {
      // This is always null, since the table has no key column.
      return null;
   }

   @Override
   public FilterInfo readEntity(Cursor cursor, int offset) {
      // A NULL CHILDREN_CODES value is never passed to the converter.
      FilterInfo entity = new FilterInfo(cursor.getInt(offset + 0), cursor.getInt(offset + 1), cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), cursor.getInt(offset + 3), cursor.getShort(offset + 4) != 0, cursor.isNull(offset + 5) ? null : this.childrenCodesConverter.convertToEntityProperty(cursor.getString(offset + 5)));
      return entity;
   }

   @Override
   public void readEntity(Cursor cursor, FilterInfo entity, int offset) {
      entity.setPageIndex(cursor.getInt(offset + 0));
      entity.setPageSize(cursor.getInt(offset + 1));
      entity.setKeyword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
      entity.setAreaCode(cursor.getInt(offset + 3));
      entity.setEnabled(cursor.getShort(offset + 4) != 0);
      entity.setIds(cursor.isNull(offset + 5) ? null : this.childrenCodesConverter.convertToEntityProperty(cursor.getString(offset + 5)));
   }

   @Override
   protected final Void updateKeyAfterInsert(FilterInfo entity, long rowId) {
      // The row id is discarded; the entity has nowhere to hold a key.
      return null;
   }

   @Override
   public Void getKey(FilterInfo entity) {
      return null;
   }

   @Override
   public boolean hasKey(FilterInfo entity) {
      // Entities here never count as having a key.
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
      public static final Property childrenCodesProperty = new Property(5, String.class, "childrenCodes", false, "CHILDREN_CODES");
   }
}
