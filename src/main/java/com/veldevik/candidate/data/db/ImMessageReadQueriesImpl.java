/*
 * Reads and writes the im_message_read table through a SqlDelight driver, where each row holds a
 * chatId, an imid, a seqNo and an initSeqNo. Each read method returns a Query that registers its
 * listeners in one of four copy-on-write lists, picked by the kind of query. The query runs its
 * SQL again each time its results are asked for. Each of the three writes (clear, update, insert)
 * runs its statement and then notifies the union of all four lists, so every live query on the
 * table is marked stale, whichever rows changed. The notify callbacks reach the lists through
 * database, and the public getters serve that path.
 */
package com.veldevik.candidate.data.db;

import com.veldevik.candidate.domain.message.ImMessageReadQueries;
import com.veldevik.candidate.domain.message.QueryMaxSeqno;
import com.veldevik.candidate.domain.message.QuerySeqNoWithChatId;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

final class ImMessageReadQueriesImpl extends TransacterImpl implements ImMessageReadQueries {
  /**
   * Used only inside the notify callbacks, to reach the lists of the queries object it holds.
   */
  private final ImDbImpl database;

  /**
   * Runs every statement and query in this class. A non-null identifier passed with the SQL lets
   * it reuse a cached prepared statement.
   */
  private final SqlDriver driver;

  /**
   * Listeners of queries from queryMessageExist. The list is copy-on-write, so a notify pass walks
   * a snapshot while listeners are added or removed.
   */
  @NotNull private final List<Query<?>> messageExistQueries;

  /**
   * Listeners of queries from countMessageReads.
   */
  @NotNull private final List<Query<?>> messageNumQueries;

  /**
   * Listeners of queries from mapMaxSeqno and queryMaxSeqno.
   */
  @NotNull private final List<Query<?>> maxSeqNoQueries;

  /**
   * Listeners of queries from mapSeqNoWithChatId and querySeqNoWithChatId.
   */
  @NotNull private final List<Query<?>> seqNoWithChatIdQueries;

  public ImMessageReadQueriesImpl(@NotNull ImDbImpl database, @NotNull SqlDriver driver) {
    super(driver);
    Intrinsics.checkParameterIsNotNull(database, "database");
    Intrinsics.checkParameterIsNotNull(driver, "driver");
    this.database = database;
    this.driver = driver;
    this.messageExistQueries = com.squareup.sqldelight.internal.FunctionsJvmKt.copyOnWriteList();
    this.messageNumQueries = com.squareup.sqldelight.internal.FunctionsJvmKt.copyOnWriteList();
    this.maxSeqNoQueries = com.squareup.sqldelight.internal.FunctionsJvmKt.copyOnWriteList();
    this.seqNoWithChatIdQueries = com.squareup.sqldelight.internal.FunctionsJvmKt.copyOnWriteList();
  }

  @NotNull
  public final List<Query<?>> getMessageExistQueries() {
    return this.messageExistQueries;
  }

  @NotNull
  public final List<Query<?>> getMessageNumQueries() {
    return this.messageNumQueries;
  }

  @NotNull
  public final List<Query<?>> getMaxSeqNoQueries() {
    return this.maxSeqNoQueries;
  }

  @NotNull
  public final List<Query<?>> getSeqNoWithChatIdQueries() {
    return this.seqNoWithChatIdQueries;
  }

  @Override
  public void clearMessageReads() {
    // There is no WHERE clause, so every row is removed. The SQL never changes, so it gets a fixed
    // identifier for statement caching.
    this.driver.execute(-1001724629, "DELETE FROM im_message_read", 0, null);
    // Every query on im_message_read is told to reload.
    notifyQueries(-1001724629, new Function0<List<? extends Query<?>>>() {
      @Override
      @NotNull
      public final List<? extends Query<?>> invoke() {
        // Joins the four lists in a fixed order into one new list. A query that registered in none
        // of them is not notified.
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getDbImMessageReadQueries().getMessageNumQueries(),
            database.getDbImMessageReadQueries().getMessageExistQueries()), database.getDbImMessageReadQueries().getSeqNoWithChatIdQueries()),
            database.getDbImMessageReadQueries().getMaxSeqNoQueries());
      }
    });
  }

  @Override
  @NotNull
  public <T> Query<T> mapMaxSeqno(@NotNull final Function1<? super Long, ? extends T> mapper) {
    Intrinsics.checkParameterIsNotNull(mapper, "mapper");
    // The file name and label only identify the query in logs. Its listeners go into
    // maxSeqNoQueries, so every write makes it stale.
    return QueryKt.Query(-482924923, this.maxSeqNoQueries, this.driver, "DbImMessageRead.sq", "query_max_seqno", "SELECT max(seqNo) FROM im_message_read", new Function1<SqlCursor, T>() {
      @Override
      @NotNull
      public final T invoke(@NotNull SqlCursor cursor) {
        Intrinsics.checkParameterIsNotNull(cursor, "cursor");
        // max() over an empty table still yields one row, holding NULL. The mapper is therefore
        // called with null, not skipped. Example: with no rows, the result is mapper(null).
        return mapper.invoke(cursor.getLong(0));
      }
    });
  }

  @Override
  @NotNull
  public Query<QueryMaxSeqno> queryMaxSeqno() {
    // Wraps the table-wide maximum seqNo in QueryMaxSeqno.Impl, which holds null when the table is
    // empty.
    return mapMaxSeqno(MaxSeqNoRowMapper.INSTANCE);
  }

  @Override
  @NotNull
  public Query<Long> queryMessageExist(@NotNull String chatId) {
    Intrinsics.checkParameterIsNotNull(chatId, "chatId");
    // COUNT(*) always yields one non-null row, so the null check in SeqNoLongReader does not fire
    // here. A chat with no rows gives 0.
    return new MessageExistQuery<>(chatId, SeqNoLongReader.INSTANCE);
  }

  @Override
  @NotNull
  public <T> Query<T> mapSeqNoWithChatId(@NotNull String chatId, @NotNull final Function1<? super Long, ? extends T> mapper) {
    Intrinsics.checkParameterIsNotNull(chatId, "chatId");
    Intrinsics.checkParameterIsNotNull(mapper, "mapper");
    // Uses a dedicated subclass instead of QueryKt.Query because chatId must be bound on every
    // execution.
    return new SeqNoWithChatIdQuery<>(chatId, new Function1<SqlCursor, T>() {
      @Override
      @NotNull
      public final T invoke(@NotNull SqlCursor cursor) {
        Intrinsics.checkParameterIsNotNull(cursor, "cursor");
        // max(seqNo) is null when the chat has no rows or when all its seqNo values are NULL, and
        // the mapper receives that null.
        return mapper.invoke(cursor.getLong(0));
      }
    });
  }

  @Override
  @NotNull
  public Query<QuerySeqNoWithChatId> querySeqNoWithChatId(@NotNull String chatId) {
    Intrinsics.checkParameterIsNotNull(chatId, "chatId");
    // Gives the chat's highest seqNo wrapped in QuerySeqNoWithChatId.Impl.
    return mapSeqNoWithChatId(chatId, SeqNoCountRowMapper.INSTANCE);
  }

  @Override
  public void updateMessageReadSeqNo(@Nullable final Long seqNo, @NotNull final String chatId, @Nullable final Long imid) {
    Intrinsics.checkParameterIsNotNull(chatId, "chatId");
    // A null imid can only be matched with IS.
    this.driver.execute(null, "UPDATE im_message_read SET seqNo = ?1 WHERE chatId = ?2 AND imid " + (imid == null ? "IS" : "=") + " ?3", 3, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(@NotNull SqlPreparedStatement statement) {
        Intrinsics.checkParameterIsNotNull(statement, "$receiver");
        // Binding null stores NULL, so a null seqNo clears the column in the matched rows.
        statement.bindLong(1, seqNo);
        statement.bindString(2, chatId);
        // Example: with imid null, the condition "imid IS NULL" changes only rows without an imid.
        // With imid 9, only rows whose imid is 9 change.
        statement.bindLong(3, imid);
        return Unit.INSTANCE;
      }
    });
    // Uses an identifier of its own for the notification, because the update itself was run
    // without one.
    notifyQueries(-1908757958, new Function0<List<? extends Query<?>>>() {
      @Override
      @NotNull
      public final List<? extends Query<?>> invoke() {
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getDbImMessageReadQueries().getMessageNumQueries(),
            database.getDbImMessageReadQueries().getMessageExistQueries()), database.getDbImMessageReadQueries().getSeqNoWithChatIdQueries()),
            database.getDbImMessageReadQueries().getMaxSeqNoQueries());
      }
    });
  }

  @Override
  public void insertMessageRead(@NotNull final String chatId, @Nullable final Long imid, @Nullable final Long seqNo, @Nullable final Long initSeqNo) {
    Intrinsics.checkParameterIsNotNull(chatId, "chatId");
    // REPLACE deletes any row that conflicts with the new one on a uniqueness constraint and then
    // inserts. A conflicting insert therefore overwrites the old row instead of failing.
    this.driver.execute(-1796138488, "REPLACE INTO im_message_read(chatId,imid,seqNo,initSeqNo)\nVALUES(?1,?2,?3,?4)", 4, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(@NotNull SqlPreparedStatement statement) {
        Intrinsics.checkParameterIsNotNull(statement, "$receiver");
        statement.bindString(1, chatId);
        // A null imid, seqNo or initSeqNo is stored as NULL.
        statement.bindLong(2, imid);
        statement.bindLong(3, seqNo);
        statement.bindLong(4, initSeqNo);
        return Unit.INSTANCE;
      }
    });
    notifyQueries(-1796138488, new Function0<List<? extends Query<?>>>() {
      @Override
      @NotNull
      public final List<? extends Query<?>> invoke() {
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getDbImMessageReadQueries().getMessageNumQueries(),
            database.getDbImMessageReadQueries().getMessageExistQueries()), database.getDbImMessageReadQueries().getSeqNoWithChatIdQueries()),
            database.getDbImMessageReadQueries().getMaxSeqNoQueries());
      }
    });
  }

  @Override
  @NotNull
  public Query<Long> countMessageReads(@Nullable Long seqNo, @Nullable Long initSeqNo, @NotNull String chatId, @Nullable Long imid) {
    Intrinsics.checkParameterIsNotNull(chatId, "chatId");
    // A read-only count. Example: seqNo=5, initSeqNo=5 counts a row with
    // seqNo 7 and initSeqNo 3, but not one with seqNo 4. A null seqNo or initSeqNo makes the
    // comparison unknown and the count 0.
    return new MessageNumQuery<>(seqNo, initSeqNo, chatId, imid, SeqNoCountLongReader.INSTANCE);
  }

  /**
   * Counts the rows of one chat, running the SQL from scratch on each execute. It registers in
   * messageExistQueries, so every write marks it stale.
   */
  private final class MessageExistQuery<T> extends Query<T> {
    private final String chatId;

    public MessageExistQuery(@NotNull String chatId, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
      super(ImMessageReadQueriesImpl.this.getMessageExistQueries(), mapper);
      Intrinsics.checkParameterIsNotNull(chatId, "chatId");
      Intrinsics.checkParameterIsNotNull(mapper, "mapper");
      this.chatId = chatId;
    }

    @Override
    @NotNull
    public SqlCursor execute() {
      return ImMessageReadQueriesImpl.this.driver.executeQuery(-1462986881, "SELECT COUNT(*) FROM im_message_read WHERE chatId = ?1", 1, new Function1<SqlPreparedStatement, Unit>() {
        @Override
        public Unit invoke(@NotNull SqlPreparedStatement statement) {
          Intrinsics.checkParameterIsNotNull(statement, "$receiver");
          statement.bindString(1, chatId);
          return Unit.INSTANCE;
        }
      });
    }

    @Override
    @NotNull
    public String toString() {
      // Names the query as file:label when it is printed.
      return "DbImMessageRead.sq:query_message_exist";
    }
  }

  /**
   * Keeps the four filter values, so each re-execution after a notify uses the values that were
   * given to countMessageReads.
   */
  private final class MessageNumQuery<T> extends Query<T> {
    private final Long seqNo;

    private final Long initSeqNo;

    private final String chatId;

    private final Long imid;

    public MessageNumQuery(@Nullable Long seqNo, @Nullable Long initSeqNo, @NotNull String chatId, @Nullable Long imid, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
      super(ImMessageReadQueriesImpl.this.getMessageNumQueries(), mapper);
      Intrinsics.checkParameterIsNotNull(chatId, "chatId");
      Intrinsics.checkParameterIsNotNull(mapper, "mapper");
      this.seqNo = seqNo;
      this.initSeqNo = initSeqNo;
      this.chatId = chatId;
      this.imid = imid;
    }

    @Override
    @NotNull
    public SqlCursor execute() {
      // A null imid can only be compared with IS NOT.
      return ImMessageReadQueriesImpl.this.driver.executeQuery(null, "SELECT COUNT(*) FROM im_message_read WHERE seqNo >= ?1 AND initSeqNo <?2 AND chatId = ?3 AND imid " + (imid == null ? "IS NOT" : "!=") + " ?4", 4, new Function1<SqlPreparedStatement, Unit>() {
        @Override
        public Unit invoke(@NotNull SqlPreparedStatement statement) {
          Intrinsics.checkParameterIsNotNull(statement, "$receiver");
          statement.bindLong(1, seqNo);
          statement.bindLong(2, initSeqNo);
          statement.bindString(3, chatId);
          statement.bindLong(4, imid);
          return Unit.INSTANCE;
        }
      });
    }

    @Override
    @NotNull
    public String toString() {
      return "DbImMessageRead.sq:query_message_num";
    }
  }

  /**
   * Finds one chat's highest seqNo. It registers in seqNoWithChatIdQueries, so every write re-runs
   * it for its listeners.
   */
  private final class SeqNoWithChatIdQuery<T> extends Query<T> {
    private final String chatId;

    public SeqNoWithChatIdQuery(@NotNull String chatId, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
      super(ImMessageReadQueriesImpl.this.getSeqNoWithChatIdQueries(), mapper);
      Intrinsics.checkParameterIsNotNull(chatId, "chatId");
      Intrinsics.checkParameterIsNotNull(mapper, "mapper");
      this.chatId = chatId;
    }

    @Override
    @NotNull
    public SqlCursor execute() {
      return ImMessageReadQueriesImpl.this.driver.executeQuery(-518909010, "SELECT max(seqNo) FROM im_message_read WHERE chatId = ?1", 1, new Function1<SqlPreparedStatement, Unit>() {
        @Override
        public Unit invoke(@NotNull SqlPreparedStatement statement) {
          Intrinsics.checkParameterIsNotNull(statement, "$receiver");
          statement.bindString(1, chatId);
          return Unit.INSTANCE;
        }
      });
    }

    @Override
    @NotNull
    public String toString() {
      return "DbImMessageRead.sq:query_seq_no_with_chatid";
    }
  }
}
