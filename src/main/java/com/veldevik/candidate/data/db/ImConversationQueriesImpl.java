/*
 * Runs the SQL for the im_conversation table over a SqlDriver and keeps the query lists that
 * SQLDelight listeners attach to. Each read builds a Query registered in one of six lists. Each
 * write goes through executeUpdate or executeMessageDelete, which runs the statement and then has
 * TransacterImpl notify the matching lists, so Rx streams and other listeners re-run their reads.
 * Rows are read by column position in mapRow and decoded through the adapters ImDbImpl holds.
 * Inside a transaction, TransacterImpl holds the notifications until the transaction ends.
 */
package com.veldevik.candidate.data.db;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.internal.FunctionsJvmKt;
import com.veldevik.candidate.data.domain.message.auto.AutoValueImMessage;
import com.veldevik.candidate.data.domain.message.auto.AutoValueImUser;
import com.veldevik.candidate.data.domain.modeltype.BooleanEntity;
import com.veldevik.candidate.domain.message.ImConversationRow;
import com.veldevik.candidate.domain.message.ImConversationQueries;
import com.veldevik.candidate.domain.message.QueryForConversation;
import com.veldevik.candidate.domain.message.QueryMessage;
import com.veldevik.candidate.domain.message.QueryMessageList;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * SQLDelight statements for im_conversation (DbConversation.sq), plus the two deletes of
 * im_message this file holds. Writes to im_conversation notify the conversation queries; the
 * deletes of messages notify the message queries too.
 */
final class ImConversationQueriesImpl extends TransacterImpl implements ImConversationQueries {

    /**
     * Column order for the REPLACE insert. mapRow reads SELECT * results by the same positions, so
     * the table's column order has to match this list.
     */
    private static final String COLUMNS = "chatId,isGroup,isTop,isInterview,interviewId,lastMessageId,content,name,"
            + "unread,updateTime,talker,groupNum,orderId,projcetId";

    /**
     * Supplies the column adapters, and the message queries that message deletes notify.
     */
    private final ImDbImpl database;

    private final SqlDriver driver;

    /**
     * Copy-on-write lists, so listeners can be added or removed while a notification walks them.
     */
    @NotNull private final List<Query<?>> conversationListQueries = FunctionsJvmKt.copyOnWriteList();
    @NotNull private final List<Query<?>> conversationQueries = FunctionsJvmKt.copyOnWriteList();
    @NotNull private final List<Query<?>> projectConversationQueries = FunctionsJvmKt.copyOnWriteList();
    @NotNull private final List<Query<?>> talkerQueries = FunctionsJvmKt.copyOnWriteList();
    @NotNull private final List<Query<?>> countQueries = FunctionsJvmKt.copyOnWriteList();
    /**
     * Filled only by queryLastSendTime and reached only through conversationReaders.
     */
    @NotNull private final List<Query<?>> lastUpdateQueries = FunctionsJvmKt.copyOnWriteList();

    public ImConversationQueriesImpl(@NotNull ImDbImpl database, @NotNull SqlDriver driver) {
        super(driver);
        Intrinsics.checkParameterIsNotNull(database, "database");
        Intrinsics.checkParameterIsNotNull(driver, "driver");
        this.database = database;
        this.driver = driver;
    }

    // The queries whose rows read im_user_profile (talker); im_user_profile writes notify them.

    @NotNull
    public final List<Query<?>> getLookupListQueries() {
        return conversationListQueries;
    }

    @NotNull
    public final List<Query<?>> getLookupItemQueries() {
        return conversationQueries;
    }

    @NotNull
    public final List<Query<?>> getLookupSearchQueries() {
        return projectConversationQueries;
    }

    @NotNull
    public final List<Query<?>> getLookupDetailQueries() {
        return talkerQueries;
    }

    @NotNull
    public final List<Query<?>> getLookupCountQueries() {
        return countQueries;
    }

    /**
     * Every query that reads im_conversation.
     */
    @NotNull
    final List<Query<?>> conversationReaders() {
        // Builds a fresh list on each call, so a notification walks one combined copy of all six
        // lists.
        List<Query<?>> all = new ArrayList<>();
        all.addAll(conversationListQueries);
        all.addAll(conversationQueries);
        all.addAll(projectConversationQueries);
        all.addAll(talkerQueries);
        all.addAll(countQueries);
        all.addAll(lastUpdateQueries);
        return all;
    }

    @NotNull
    private ImConversationRow.Impl mapRow(@NotNull SqlCursor cursor) {
        // Column positions follow COLUMNS: 0 chatId, 1 isGroup, 2 isTop, 3 isInterview, 4
        // interviewId, 5 lastMessageId, 6 content, 7 name, 8 unread, 9 updateTime, 10 talker, 11
        // groupNum, 12 orderId, 13 projcetId.
        ImConversationRow.ImConversationAdapter adapter = database.getIm_conversationAdapter();
        Long isGroup = cursor.getLong(1);
        Long isTop = cursor.getLong(2);
        Long isInterview = cursor.getLong(3);
        String lastMessageId = cursor.getString(5);
        Long unread = cursor.getLong(8);
        Long updateTime = cursor.getLong(9);
        Long talker = cursor.getLong(10);
        // unread, updateTime and talker must not be NULL, or mapping throws NullPointerException.
        // Nullable columns pass null through without decoding.
        if (unread == null || updateTime == null || talker == null) {
            Intrinsics.throwNpe();
        }
        return new ImConversationRow.Impl(cursor.getString(0),
                isGroup != null ? adapter.getIsGroupAdapter().decode(isGroup) : null,
                isTop != null ? adapter.getIsTopAdapter().decode(isTop) : null,
                isInterview != null ? adapter.getIsInterviewAdapter().decode(isInterview) : null,
                cursor.getString(4),
                lastMessageId != null ? adapter.getLastMessageIdAdapter().decode(lastMessageId) : null,
                cursor.getString(6), cursor.getString(7), unread, updateTime,
                adapter.getTalkerAdapter().decode(talker), cursor.getLong(11), cursor.getString(12), cursor.getString(13));
    }

    @NotNull
    private static Long readLong(@NotNull SqlCursor cursor) {
        // Reads the first column, for selects that return a single value. A NULL there throws.
        Long value = cursor.getLong(0);
        if (value == null) {
            Intrinsics.throwNpe();
        }
        return value;
    }

    private void executeUpdate(int identifier, @NotNull String sql, int parameters, @Nullable Function1<SqlPreparedStatement, Unit> binder) {
        driver.execute(identifier, sql, parameters, binder);
        // TransacterImpl calls the supplier. Outside a transaction every conversation reader is
        // told at once; inside one, the notice waits until the transaction ends and is sent once
        // per identifier.
        notifyQueries(identifier, this::conversationReaders);
    }

    private void executeMessageDelete(int identifier, @NotNull String sql, int parameters, @Nullable Function1<SqlPreparedStatement, Unit> binder) {
        driver.execute(identifier, sql, parameters, binder);
        // Message deletes leave conversation rows as they are, so they notify the message queries'
        // readers instead.
        notifyQueries(identifier, database.getDbImMessageQueries()::messageReaders);
    }

    @Override
    @NotNull
    public Query<QueryMessage> queryMessage(@NotNull final String chat_id, @NotNull final String uuid_) {
        Intrinsics.checkParameterIsNotNull(chat_id, "chat_id");
        Intrinsics.checkParameterIsNotNull(uuid_, "uuid_");
        // The second argument is matched against projcetId, so the lookup needs both the chat and
        // the project.
        return new BoundQuery<>(projectConversationQueries, -234924586, "query_conversation_with_project",
                "SELECT * FROM im_conversation WHERE chatId = ?1 AND projcetId = ?2", 2, statement -> {
            statement.bindString(1, chat_id);
            statement.bindString(2, uuid_);
            return Unit.INSTANCE;
        }, this::mapRow);
    }

    @Override
    @NotNull
    public Query<Long> queryLastSendTime() {
        // Registered in lastUpdateQueries, so any conversation write re-runs it. An empty table
        // yields no row, and readLong is never reached.
        return QueryKt.Query(729507872, lastUpdateQueries, driver, "DbConversation.sq", "query_last_update_time",
                "SELECT updateTime FROM im_conversation ORDER BY updateTime DESC LIMIT 1", ImConversationQueriesImpl::readLong);
    }

    @Override
    @NotNull
    public Query<QueryForConversation> queryChatInfo(@NotNull final String chat_id) {
        Intrinsics.checkParameterIsNotNull(chat_id, "chat_id");
        return new BoundQuery<>(conversationQueries, -858634241, "query_for_conversation",
                "SELECT * FROM im_conversation WHERE chatId = ?1", 1, statement -> {
            statement.bindString(1, chat_id);
            return Unit.INSTANCE;
        }, this::mapRow);
    }

    @Override
    public void updateMessageStatus(@Nullable final Long seqno_, @NotNull final String uuid_) {
        Intrinsics.checkParameterIsNotNull(uuid_, "uuid_");
        // Writes groupNum. removeMessage later deletes rows by this same column.
        executeUpdate(-588832193, "UPDATE im_conversation SET groupNum = ?1 WHERE chatId = ?2", 2, statement -> {
            statement.bindLong(1, seqno_);
            statement.bindString(2, uuid_);
            return Unit.INSTANCE;
        });
    }

    /**
     * Deletes the chat's messages.
     */
    @Override
    public void clearChat(@NotNull final String chat_id) {
        Intrinsics.checkParameterIsNotNull(chat_id, "chat_id");
        // Deletes only messages. The conversation row stays, and deleteChat removes it separately.
        executeMessageDelete(1930279186, "DELETE FROM im_message WHERE chatId = ?1", 1, statement -> {
            statement.bindString(1, chat_id);
            return Unit.INSTANCE;
        });
    }

    @Override
    @NotNull
    public Query<Long> queryMessageCount() {
        return QueryKt.Query(-1527002983, countQueries, driver, "DbConversation.sq", "query_conversation_count",
                "SELECT COUNT(*) FROM im_conversation", ImConversationQueriesImpl::readLong);
    }

    @Override
    @NotNull
    public Query<Long> queryUnreadTotal() {
        // ifnull turns the NULL that sum gives over no rows into 0. Without it, readLong would
        // throw on an empty table; with it, the result is 0.
        return QueryKt.Query(-991918726, countQueries, driver, "DbConversation.sq", "query_unread_total",
                "SELECT ifnull(sum(unread), 0) FROM im_conversation", ImConversationQueriesImpl::readLong);
    }

    @Override
    @NotNull
    public Query<Long> queryChatCount() {
        // Counts the conversations with unread above 0. For example, unread values 0, 2 and 5 give
        // 2.
        return QueryKt.Query(-471859235, countQueries, driver, "DbConversation.sq", "query_unread_conversation_count",
                "SELECT COUNT(*) FROM im_conversation WHERE unread > 0", ImConversationQueriesImpl::readLong);
    }

    @Override
    public void deleteChat(@NotNull final String chat_id) {
        Intrinsics.checkParameterIsNotNull(chat_id, "chat_id");
        executeUpdate(-424777784, "DELETE FROM im_conversation WHERE chatId = ?1", 1, statement -> {
            statement.bindString(1, chat_id);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void resetChat(@NotNull final String chat_id) {
        Intrinsics.checkParameterIsNotNull(chat_id, "chat_id");
        // Zeroes unread, whereas updateLastRead sets any value.
        executeUpdate(53950606, "UPDATE im_conversation SET unread = 0 WHERE chatId = ?1", 1, statement -> {
            statement.bindString(1, chat_id);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateSendTime(@Nullable final String send_status, final long send_time, @NotNull final String uuid_) {
        Intrinsics.checkParameterIsNotNull(uuid_, "uuid_");
        // send_status is written to content and send_time to updateTime, for the row whose chatId
        // is uuid_.
        executeUpdate(1917822770, "UPDATE im_conversation SET content = ?1, updateTime = ?2 WHERE chatId = ?3", 3, statement -> {
            statement.bindString(1, send_status);
            statement.bindLong(2, send_time);
            statement.bindString(3, uuid_);
            return Unit.INSTANCE;
        });
    }

    /**
     * Pinned conversations first, then the latest first.
     */
    @Override
    @NotNull
    public Query<QueryMessageList> queryMessageList() {
        // Registered in conversationListQueries, which every im_conversation write notifies.
        return QueryKt.Query(-603185196, conversationListQueries, driver, "DbConversation.sq", "query_conversation_list",
                "SELECT * FROM im_conversation ORDER BY isTop DESC, updateTime DESC", this::mapRow);
    }

    /**
     * Sets the chat's unread count.
     */
    @Override
    public void updateLastRead(final long last_read_seqno, @NotNull final String chat_id) {
        Intrinsics.checkParameterIsNotNull(chat_id, "chat_id");
        // last_read_seqno is written as the unread count.
        executeUpdate(-393460266, "UPDATE im_conversation SET unread = ?1 WHERE chatId = ?2", 2, statement -> {
            statement.bindLong(1, last_read_seqno);
            statement.bindString(2, chat_id);
            return Unit.INSTANCE;
        });
    }

    @Override
    @NotNull
    public Query<Long> queryUnreadCount(@NotNull final String chat_id) {
        Intrinsics.checkParameterIsNotNull(chat_id, "chat_id");
        // A chat with no row yields no result, while a NULL unread would make readLong throw.
        return new BoundQuery<>(countQueries, -1007617211, "query_unread_count",
                "SELECT unread FROM im_conversation WHERE chatId = ?1", 1, statement -> {
            statement.bindString(1, chat_id);
            return Unit.INSTANCE;
        }, ImConversationQueriesImpl::readLong);
    }

    @Override
    public void removeMessage(@Nullable final Long seqno_) {
        // seqno_ is matched against groupNum. A null binds NULL, and "groupNum = NULL" is never
        // true in SQL, so nothing is deleted.
        executeUpdate(-1190058251, "DELETE FROM im_conversation WHERE groupNum = ?1", 1, statement -> {
            statement.bindLong(1, seqno_);
            return Unit.INSTANCE;
        });
    }

    @Override
    @NotNull
    public Query<AutoValueImUser> queryUser(@NotNull final String uuid_) {
        Intrinsics.checkParameterIsNotNull(uuid_, "uuid_");
        // The talker column holds the encoded user as a number, which the adapter decodes back to
        // an AutoValueImUser. A NULL talker throws in readLong.
        return new BoundQuery<>(talkerQueries, 2050844063, "query_talker",
                "SELECT talker FROM im_conversation WHERE chatId = ?1", 1, statement -> {
            statement.bindString(1, uuid_);
            return Unit.INSTANCE;
        }, cursor -> database.getIm_conversationAdapter().getTalkerAdapter().decode(readLong(cursor)));
    }

    @Override
    public void updateLastMessage(@Nullable final AutoValueImMessage parent_, @NotNull final String uuid_) {
        Intrinsics.checkParameterIsNotNull(uuid_, "uuid_");
        executeUpdate(614702149, "UPDATE im_conversation SET lastMessageId = ?1 WHERE chatId = ?2", 2, statement -> {
            // A null message writes NULL, clearing lastMessageId.
            statement.bindString(1, parent_ != null ? database.getIm_conversationAdapter().getLastMessageIdAdapter().encode(parent_) : null);
            statement.bindString(2, uuid_);
            return Unit.INSTANCE;
        });
    }

    /**
     * Pins (TRUE) or unpins the chat.
     */
    @Override
    public void updateFlag(@Nullable final BooleanEntity read, @NotNull final String uuid_) {
        Intrinsics.checkParameterIsNotNull(uuid_, "uuid_");
        executeUpdate(933918862, "UPDATE im_conversation SET isTop = ?1 WHERE chatId = ?2", 2, statement -> {
            // A null flag binds NULL into isTop.
            statement.bindLong(1, read != null ? database.getIm_conversationAdapter().getIsTopAdapter().encode(read) : null);
            statement.bindString(2, uuid_);
            return Unit.INSTANCE;
        });
    }

    /**
     * REPLACE: a conversation with the chat id of a stored one takes its place.
     */
    @Override
    public void insertMessage(@NotNull final String chat_id, @Nullable final BooleanEntity read, @Nullable final BooleanEntity delete,
                              @Nullable final BooleanEntity top, @Nullable final String parent_text, @Nullable final AutoValueImMessage parent_,
                              @Nullable final String pid, @NotNull final String obj_text, final long send_time, final long last_read_seqno,
                              @NotNull final AutoValueImUser user, @Nullable final Long seqno_, @Nullable final String send_status,
                              @NotNull final String type) {
        Intrinsics.checkParameterIsNotNull(chat_id, "chat_id");
        Intrinsics.checkParameterIsNotNull(obj_text, "obj_text");
        Intrinsics.checkParameterIsNotNull(user, "user");
        Intrinsics.checkParameterIsNotNull(type, "type");
        // Binds by position: read fills isGroup, delete fills isTop and top fills isInterview,
        // each through that column's adapter. parent_text goes to interviewId, parent_ to
        // lastMessageId, pid to content, obj_text to name, send_time to unread, last_read_seqno to
        // updateTime, user to talker, seqno_ to groupNum, send_status to orderId and type to
        // projcetId.
        final ImConversationRow.ImConversationAdapter adapter = database.getIm_conversationAdapter();
        executeUpdate(-1861201542, "REPLACE INTO im_conversation(" + COLUMNS + ")\n"
                + "VALUES(?1,?2,?3,?4,?5,?6,?7,?8,?9,?10,?11,?12,?13,?14)", 14, statement -> {
            statement.bindString(1, chat_id);
            statement.bindLong(2, read != null ? adapter.getIsGroupAdapter().encode(read) : null);
            statement.bindLong(3, delete != null ? adapter.getIsTopAdapter().encode(delete) : null);
            statement.bindLong(4, top != null ? adapter.getIsInterviewAdapter().encode(top) : null);
            statement.bindString(5, parent_text);
            statement.bindString(6, parent_ != null ? adapter.getLastMessageIdAdapter().encode(parent_) : null);
            statement.bindString(7, pid);
            statement.bindString(8, obj_text);
            statement.bindLong(9, send_time);
            statement.bindLong(10, last_read_seqno);
            statement.bindLong(11, adapter.getTalkerAdapter().encode(user));
            statement.bindLong(12, seqno_);
            statement.bindString(13, send_status);
            statement.bindString(14, type);
            return Unit.INSTANCE;
        });
    }

    /**
     * Deletes every message.
     */
    @Override
    public void clearAllMessages() {
        // Has no parameters and no binder, and every message reader is notified.
        executeMessageDelete(1848740207, "DELETE FROM im_message", 0, null);
    }

    /**
     * Deletes every conversation.
     */
    @Override
    public void flush() {
        // Deletes conversations only. Messages stay until clearAllMessages removes them.
        executeUpdate(-768620019, "DELETE FROM im_conversation", 0, null);
    }

    /**
     * A query whose statement binds its arguments each time it runs.
     */
    private final class BoundQuery<T> extends Query<T> {
        private final int identifier;
        private final String label;
        private final String sql;
        private final int parameters;
        private final Function1<SqlPreparedStatement, Unit> binder;

        BoundQuery(@NotNull List<Query<?>> queries, int identifier, @NotNull String label, @NotNull String sql, int parameters,
                   @NotNull Function1<SqlPreparedStatement, Unit> binder, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
            // super registers this query in the given list, which is how a write's notification
            // reaches its listeners.
            super(queries, mapper);
            this.identifier = identifier;
            this.label = label;
            this.sql = sql;
            this.parameters = parameters;
            this.binder = binder;
        }

        @Override
        @NotNull
        public SqlCursor execute() {
            // Runs again on every execute with the same binder, so a re-run after a notification
            // reads the current rows with the original arguments.
            return driver.executeQuery(identifier, sql, parameters, binder);
        }

        @Override
        @NotNull
        public String toString() {
            // Names the query by its file and label when printed.
            return "DbConversation.sq:" + label;
        }
    }
}
