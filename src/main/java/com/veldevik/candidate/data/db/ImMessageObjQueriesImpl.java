/*
 * Stores and reads rows of the im_message_obj table, each holding an _id and an obj_text, through
 * a SqlDriver. The two writes, replace and delete, each run one statement and then notify this
 * object's live query list plus several query lists held by the database's message queries, so
 * those queries can run again. Reads return a QueryItem that joins this object's query list, runs
 * a SELECT by _id each time it executes, and passes columns 0 and 1 to a caller mapper.
 * queryMessageObj uses a mapper that builds ImMessageObj.Impl.
 */
package com.veldevik.candidate.data.db;

import com.veldevik.candidate.domain.message.ImMessageObjQueries;
import com.veldevik.candidate.domain.message.ImMessageObj;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;

import com.squareup.sqldelight.internal.FunctionsJvmKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

final class ImMessageObjQueriesImpl extends TransacterImpl implements ImMessageObjQueries {

    /**
     * The owning database, used only after writes to gather every query list that has to be
     * notified.
     */
    private final ImDbImpl database;

    private final SqlDriver driver;

    /**
     * Live queries created by QueryItem. A copy-on-write list lets queries be added or removed
     * while a notification is iterating over it.
     */
    @NotNull
    private final List<Query<?>> queries;

    public ImMessageObjQueriesImpl(@NotNull ImDbImpl database, @NotNull SqlDriver driver) {
        // TransacterImpl gives this class transaction support on the same driver that runs its
        // statements.
        super(driver);
        Intrinsics.checkParameterIsNotNull(database, "database");
        Intrinsics.checkParameterIsNotNull(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.queries = FunctionsJvmKt.copyOnWriteList();
    }

    @Override
    public void updateMessageObj(@NotNull final String _id, @NotNull final String obj_text) {
        Intrinsics.checkParameterIsNotNull(_id, "_id");
        Intrinsics.checkParameterIsNotNull(obj_text, "obj_text");
        // REPLACE inserts the row and replaces any existing row that conflicts on a unique
        // constraint. ?1 and ?2 are bound to _id and obj_text. Notification runs after this call,
        // so queries that run again see the new row.
        driver.execute(464225145, "REPLACE INTO im_message_obj(_id,obj_text)\n"
                + "VALUES(?1,?2)", 2, object -> {
            object.bindString(1, _id);
            object.bindString(2, obj_text);
            return Unit.INSTANCE;
        });
        // Refresh every query that reads im_message_obj
        notifyQueries(464225145, () -> CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
                CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getImMessageObjQueries().getQueries(),
                        database.getImMessageQueries().getMessageListQueries()),
                        database.getImMessageQueries().getMessageByIdQueries()),
                        database.getImMessageQueries().getLatestMessageQueries()),
                        database.getImMessageQueries().getMessagePageQueries()),
                        database.getImMessageQueries().getConversationMessageQueries()),
                        database.getImMessageQueries().getUnreadMessageQueries()),
                        database.getImMessageQueries().getMessageCountQueries()));
    }

    @Override
    public void deleteMessageObj(@NotNull final String _id) {
        Intrinsics.checkParameterIsNotNull(_id, "_id");
        // If no row has this _id, nothing is deleted, but the query lists are still notified
        // below.
        driver.execute(-554448953, "DELETE FROM im_message_obj WHERE im_message_obj._id = ?1", 1, object -> {
            object.bindString(1, _id);
            return Unit.INSTANCE;
        });
        // Refresh every query that reads im_message_obj
        notifyQueries(-554448953, () -> CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
                CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getImMessageObjQueries().getQueries(),
                        database.getImMessageQueries().getMessageListQueries()),
                        database.getImMessageQueries().getMessageByIdQueries()),
                        database.getImMessageQueries().getLatestMessageQueries()),
                        database.getImMessageQueries().getMessagePageQueries()),
                        database.getImMessageQueries().getConversationMessageQueries()),
                        database.getImMessageQueries().getUnreadMessageQueries()),
                        database.getImMessageQueries().getMessageCountQueries()));
    }

    /**
     * Builds a query without running it. The SQL only runs when the returned Query executes, and
     * it can run again after each notification.
     */
    @Override
    @NotNull
    public <T> Query<T> mapMessageObj(@NotNull String _id, @NotNull Function2<? super String, ? super String, ? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(_id, "_id");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        return new QueryItem<>(_id, cursor -> {
            Intrinsics.checkParameterIsNotNull(cursor, "cursor");
            String messageId = cursor.getString(0);
            // A null _id column throws a NullPointerException here, so the mapper never receives
            // null.
            if (messageId == null) {
                Intrinsics.throwNpe();
            }
            String objText = cursor.getString(1);
            // The same null check applies to obj_text in column 1.
            if (objText == null) {
                Intrinsics.throwNpe();
            }
            return mapper.invoke(messageId, objText);
        });
    }

    @Override
    @NotNull
    public Query<ImMessageObj> queryMessageObj(@NotNull String _id) {
        Intrinsics.checkParameterIsNotNull(_id, "_id");
        // The mapper receives the _id and obj_text read from columns 0 and 1 and wraps them in an
        // ImMessageObj.Impl.
        return mapMessageObj(_id, (messageId, objText) -> {
            Intrinsics.checkParameterIsNotNull(messageId, "p1");
            Intrinsics.checkParameterIsNotNull(objText, "p2");
            return new ImMessageObj.Impl(messageId, objText);
        });
    }

    /**
     * Returns the live list itself, which is the same list passed to every QueryItem. The notify
     * calls in this class read it back through the database.
     */
    @NotNull
    public final List<Query<?>> getQueries() {
        return this.queries;
    }

    /**
     * Keeps the _id it was built with and runs the SELECT with that _id on each execute.
     */
    private final class QueryItem<T> extends Query<T> {
        private final String itemId;

        public QueryItem(@NotNull String _id, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
            // Passing the outer queries list makes this query one of those notified by
            // updateMessageObj and deleteMessageObj.
            super(queries, mapper);
            Intrinsics.checkParameterIsNotNull(_id, "_id");
            Intrinsics.checkParameterIsNotNull(mapper, "mapper");
            itemId = _id;
        }

        @NotNull
        @Override
        public SqlCursor execute() {
            // SELECT * depends on the table's column order, with _id first and obj_text second, to
            // match the mapper's indexes 0 and 1.
            return driver.executeQuery(1928052106, "SELECT * FROM im_message_obj WHERE im_message_obj._id = ?1", 1, object -> {
                object.bindString(1, itemId);
                return Unit.INSTANCE;
            });
        }

        @NotNull
        @Override
        public String toString() {
            return "DbImMessageObj.sq:query_item";
        }
    }
}
