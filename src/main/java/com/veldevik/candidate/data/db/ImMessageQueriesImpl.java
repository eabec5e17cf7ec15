/*
 * Runs the im_message statements over the shared driver. Each read is a BoundQuery that joins one
 * of ten listener lists and binds its captured arguments every time it executes. It maps rows
 * either through mapRow, which decodes columns with the database's im_message adapter, or through
 * a one-column lambda. Each write executes directly on the driver, then calls notifyQueries with
 * messageReaders, which gathers the current contents of all ten lists and the conversation
 * queries' readers. The getter groups hand out the lists under other names, so writes in other
 * query files can notify them too.
 */
package com.veldevik.candidate.data.db;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.internal.FunctionsJvmKt;
import com.veldevik.candidate.data.domain.message.auto.AutoValueImObj;
import com.veldevik.candidate.data.domain.message.auto.AutoValueImUser;
import com.veldevik.candidate.data.domain.message.modeltype.ImConfirmStatus;
import com.veldevik.candidate.data.domain.message.modeltype.ImConfirmType;
import com.veldevik.candidate.data.domain.message.modeltype.ImDisplayType;
import com.veldevik.candidate.data.domain.message.modeltype.ImOperationType;
import com.veldevik.candidate.data.domain.message.modeltype.ImSendStatus;
import com.veldevik.candidate.data.domain.message.modeltype.ImTextContentType;
import com.veldevik.candidate.data.domain.modeltype.BooleanEntity;
import com.veldevik.candidate.domain.message.ImMessageQueries;
import com.veldevik.candidate.domain.message.ImMessageRow;
import com.veldevik.candidate.domain.message.ImMessageEntity;
import com.veldevik.candidate.domain.message.QueryChatAt;
import com.veldevik.candidate.domain.message.QueryImMessage;
import com.veldevik.candidate.domain.message.QueryImMessageByIds;
import com.veldevik.candidate.domain.message.QueryImMessageBySeqNum;
import com.veldevik.candidate.domain.message.QueryMessageBySendTime;
import com.veldevik.candidate.domain.message.QueryMessageImid;
import com.veldevik.candidate.domain.message.QueryMessageLastTime;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * SQLDelight statements for im_message (DbImMessage.sq). Each query registers in its own listener
 * list; every write here notifies all of them and the conversation queries, whose rows read their
 * last message from im_message.
 */
final class ImMessageQueriesImpl extends TransacterImpl implements ImMessageQueries {

    /**
     * This order matches the bind positions ?1 to ?21 of insertMessage and the cursor indexes 0 to
     * 20 that mapRow reads from SELECT *. That cursor order follows the table order in
     * SchemaImpl.create, so all three must change together.
     */
    private static final String COLUMNS = "messageId,chatId,requestId,isRead,sendStatus,messageType,displayType,"
            + "operationType,confirmType,confirmStatus,refreenceId,message_text,myText,othersText,sendTime,"
            + "unreadUpdatetime,message_obj,from_imid,seqNo,memberCount,to_imid";

    /**
     * Source of the im_message adapter and the route to the conversation queries; both are read
     * through it at call time, not cached.
     */
    private final ImDbImpl database;

    private final SqlDriver driver;

    /**
     * In SQLDelight a Query joins the list given to its constructor while it has listeners, so
     * each list holds only the queries currently observed.
     */
    @NotNull private final List<Query<?>> messagePageQueries = FunctionsJvmKt.copyOnWriteList();
    @NotNull private final List<Query<?>> messageListQueries = FunctionsJvmKt.copyOnWriteList();
    @NotNull private final List<Query<?>> messageByIdQueries = FunctionsJvmKt.copyOnWriteList();
    @NotNull private final List<Query<?>> conversationMessageQueries = FunctionsJvmKt.copyOnWriteList();
    @NotNull private final List<Query<?>> messageImidQueries = FunctionsJvmKt.copyOnWriteList();
    @NotNull private final List<Query<?>> unreadMessageQueries = FunctionsJvmKt.copyOnWriteList();
    @NotNull private final List<Query<?>> latestMessageQueries = FunctionsJvmKt.copyOnWriteList();
    @NotNull private final List<Query<?>> latestReadQueries = FunctionsJvmKt.copyOnWriteList();
    @NotNull private final List<Query<?>> lastTimeQueries = FunctionsJvmKt.copyOnWriteList();
    /**
     * lastTimeQueries and messageCountQueries have no getter, so only this file's writes, through
     * messageReaders, notify them.
     */
    @NotNull private final List<Query<?>> messageCountQueries = FunctionsJvmKt.copyOnWriteList();

    public ImMessageQueriesImpl(@NotNull ImDbImpl database, @NotNull SqlDriver driver) {
        super(driver);
        Intrinsics.checkParameterIsNotNull(database, "database");
        Intrinsics.checkParameterIsNotNull(driver, "driver");
        this.database = database;
        this.driver = driver;
    }

    // The seven queries whose rows read im_message_obj (message_obj); im_message_obj writes notify them.

    @NotNull
    public final List<Query<?>> getMessagePageQueries() {
        return messagePageQueries;
    }

    @NotNull
    public final List<Query<?>> getMessageListQueries() {
        return messageListQueries;
    }

    @NotNull
    public final List<Query<?>> getMessageByIdQueries() {
        return messageByIdQueries;
    }

    @NotNull
    public final List<Query<?>> getConversationMessageQueries() {
        return conversationMessageQueries;
    }

    @NotNull
    public final List<Query<?>> getMessageCountQueries() {
        // Hands out messageImidQueries, the list queryMessageImid registers in.
        return messageImidQueries;
    }

    @NotNull
    public final List<Query<?>> getUnreadMessageQueries() {
        return unreadMessageQueries;
    }

    @NotNull
    public final List<Query<?>> getLatestMessageQueries() {
        return latestMessageQueries;
    }

    // The eight queries that read im_user_profile (from_imid); im_user_profile writes notify them.

    @NotNull
    public final List<Query<?>> getJoinedPageQueries() {
        // Same list objects as the first group under other names: getJoinedPageQueries and
        // getMessagePageQueries both return messagePageQueries, so a query is notified through
        // either.
        return messagePageQueries;
    }

    @NotNull
    public final List<Query<?>> getJoinedListQueries() {
        return messageListQueries;
    }

    @NotNull
    public final List<Query<?>> getJoinedItemQueries() {
        return messageByIdQueries;
    }

    @NotNull
    public final List<Query<?>> getJoinedDetailQueries() {
        return conversationMessageQueries;
    }

    @NotNull
    public final List<Query<?>> getJoinedProfileQueries() {
        return messageImidQueries;
    }

    @NotNull
    public final List<Query<?>> getJoinedSearchQueries() {
        return unreadMessageQueries;
    }

    @NotNull
    public final List<Query<?>> getJoinedLatestQueries() {
        return latestMessageQueries;
    }

    @NotNull
    public final List<Query<?>> getJoinedCountQueries() {
        // Hands out latestReadQueries, which queryLatestReadMessage uses; it is the one list in
        // this group not also handed out by the first.
        return latestReadQueries;
    }

    /**
     * Every query that reads im_message, this file's and the conversation queries'.
     */
    @NotNull
    final List<Query<?>> messageReaders() {
        // Builds a new list on every call from what the lists hold at that moment. notifyQueries
        // receives this as a supplier, so it sees the queries observed when it asks, not when the
        // write was set up.
        List<Query<?>> all = new ArrayList<>();
        all.addAll(messagePageQueries);
        all.addAll(messageListQueries);
        all.addAll(messageByIdQueries);
        all.addAll(conversationMessageQueries);
        all.addAll(messageImidQueries);
        all.addAll(unreadMessageQueries);
        all.addAll(latestMessageQueries);
        all.addAll(latestReadQueries);
        all.addAll(lastTimeQueries);
        all.addAll(messageCountQueries);
        // Going through database means ImConversationQueriesImpl's lists are also fetched anew
        // each time, and any query conversationReaders returns is refreshed by every write here.
        all.addAll(database.getDbConversationQueries().conversationReaders());
        return all;
    }

    /**
     * A row of SELECT *, its columns decoded through the database's im_message adapters.
     */
    @NotNull
    private ImMessageRow.Impl mapRow(@NotNull SqlCursor cursor) {
        // Indexes follow the column order of im_message. Only the adapted columns are read into
        // locals first, so their null checks can choose between decode and null.
        ImMessageRow.ImMessageAdapter adapter = database.getIm_messageAdapter();
        Long isRead = cursor.getLong(3);
        Long sendStatus = cursor.getLong(4);
        Long messageType = cursor.getLong(5);
        Long displayType = cursor.getLong(6);
        Long operationType = cursor.getLong(7);
        Long confirmType = cursor.getLong(8);
        Long confirmStatus = cursor.getLong(9);
        String messageObj = cursor.getString(16);
        Long fromImid = cursor.getLong(17);
        // These two columns are declared NOT NULL. The check makes a null end in a null-pointer
        // exception here rather than inside the adapter's decode.
        if (sendStatus == null || messageType == null) {
            Intrinsics.throwNpe();
        }
        // Example: a row whose isRead is NULL and whose displayType holds a value gets a null
        // isRead without touching its adapter, while displayType goes through
        // getDisplayTypeAdapter().decode. Columns 10 to 15 and 18 to 20 pass through as stored.
        return new ImMessageRow.Impl(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                isRead != null ? adapter.getIsReadAdapter().decode(isRead) : null,
                adapter.getSendStatusAdapter().decode(sendStatus),
                adapter.getMessageTypeAdapter().decode(messageType),
                displayType != null ? adapter.getDisplayTypeAdapter().decode(displayType) : null,
                operationType != null ? adapter.getOperationTypeAdapter().decode(operationType) : null,
                confirmType != null ? adapter.getConfirmTypeAdapter().decode(confirmType) : null,
                confirmStatus != null ? adapter.getConfirmStatusAdapter().decode(confirmStatus) : null,
                cursor.getString(10), cursor.getString(11), cursor.getString(12), cursor.getString(13),
                cursor.getLong(14), cursor.getLong(15),
                messageObj != null ? adapter.getMessage_objAdapter().decode(messageObj) : null,
                fromImid != null ? adapter.getFrom_imidAdapter().decode(fromImid) : null,
                cursor.getLong(18), cursor.getLong(19), cursor.getString(20));
    }

    /**
     * Deletes the message with this request id; a message that failed to go out has no server id,
     * only its request id.
     */
    @Override
    public void deleteMessage(@Nullable final String requestId) {
        // The number is the driver's statement key and is passed again to notifyQueries for the
        // same statement. A null requestId makes the comparison NULL, so no row is deleted, though
        // listeners are still notified.
        driver.execute(462318502, "DELETE FROM im_message WHERE requestId = ?1", 1, statement -> {
            statement.bindString(1, requestId);
            return Unit.INSTANCE;
        });
        notifyQueries(462318502, this::messageReaders);
    }

    @Override
    @NotNull
    public Query<QueryMessageLastTime> queryMessageLatestTimeById(@NotNull String chat_id) {
        // Passes the QueryMessageLastTime.Impl constructor as the mapper for the one sendTime
        // column.
        return this.<QueryMessageLastTime>mapChat(chat_id, QueryMessageLastTime.Impl::new);
    }

    /**
     * The latest send time of chat_id; a chat with no message gives no row.
     */
    @Override
    @NotNull
    public <T> Query<T> mapChat(@NotNull final String chat_id, @NotNull final Function1<? super Long, ? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(chat_id, "chat_id");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        // DESC with LIMIT 1 gives the largest sendTime. SQLite orders NULL below every value, so
        // NULL comes back only if every message of the chat has one. Example: send times 100, 250
        // and NULL give 250.
        return new BoundQuery<>(lastTimeQueries, 152307455, "query_message_laste_time",
                "SELECT sendTime FROM im_message WHERE chatId = ?1 ORDER BY sendTime DESC LIMIT 1", 1, statement -> {
            statement.bindString(1, chat_id);
            return Unit.INSTANCE;
        }, cursor -> mapper.invoke(cursor.getLong(0)));
    }

    @Override
    @NotNull
    public Query<QueryChatAt> queryChatAt(@NotNull final String id_, @Nullable final Long seqno_, final long type) {
        Intrinsics.checkParameterIsNotNull(id_, "id_");
        // The second argument is compared with sendTime and the third caps the row count; rows
        // come oldest first. Example: (chat, 100, 20) gives up to 20 messages with sendTime above
        // 100. A null second argument makes every comparison NULL and yields no rows.
        return new BoundQuery<>(messageListQueries, 1715562677, "query_message_at",
                "SELECT * FROM im_message WHERE chatId = ?1 AND sendTime > ?2 ORDER BY sendTime ASC LIMIT ?3", 3, statement -> {
            statement.bindString(1, id_);
            statement.bindLong(2, seqno_);
            statement.bindLong(3, type);
            return Unit.INSTANCE;
        }, this::mapRow);
    }

    @Override
    public void updateMessageForRead(@Nullable final BooleanEntity is_top, @NotNull final String chat_id, @Nullable final String to_user) {
        Intrinsics.checkParameterIsNotNull(chat_id, "chat_id");
        // is_top is encoded with the isRead adapter into isRead, and to_user is matched against
        // requestId. A null to_user updates nothing; a null is_top sets isRead to NULL.
        driver.execute(-255997849, "UPDATE im_message SET isRead = ?1 WHERE chatId = ?2 AND requestId = ?3", 3, statement -> {
            statement.bindLong(1, is_top != null ? database.getIm_messageAdapter().getIsReadAdapter().encode(is_top) : null);
            statement.bindString(2, chat_id);
            statement.bindString(3, to_user);
            return Unit.INSTANCE;
        });
        notifyQueries(-255997849, this::messageReaders);
    }

    @Override
    public void updateMessageForSend(@NotNull final ImSendStatus _default, @Nullable final Long seqno_, @Nullable final Long last_read_seqno,
                                     @Nullable final String parent_id, @NotNull final String id_, @NotNull final String to_user) {
        Intrinsics.checkParameterIsNotNull(_default, "_default");
        Intrinsics.checkParameterIsNotNull(id_, "id_");
        Intrinsics.checkParameterIsNotNull(to_user, "to_user");
        // Binding order: _default to sendStatus, seqno_ to seqNo, last_read_seqno to memberCount,
        // parent_id to messageId, then id_ is matched to chatId and to_user to requestId. UNIQUE
        // (chatId, requestId) keeps this to at most one row.
        driver.execute(-255967655, "UPDATE im_message SET sendStatus = ?1, seqNo = ?2, memberCount = ?3, messageId = ?4\n"
                + "WHERE chatId = ?5 AND requestId = ?6", 6, statement -> {
            statement.bindLong(1, database.getIm_messageAdapter().getSendStatusAdapter().encode(_default));
            statement.bindLong(2, seqno_);
            statement.bindLong(3, last_read_seqno);
            statement.bindString(4, parent_id);
            statement.bindString(5, id_);
            statement.bindString(6, to_user);
            return Unit.INSTANCE;
        });
        notifyQueries(-255967655, this::messageReaders);
    }

    @Override
    @NotNull
    public Query<QueryMessageImid> queryMessageImid(@NotNull final String chat_id) {
        Intrinsics.checkParameterIsNotNull(chat_id, "chat_id");
        // The argument is matched against requestId, not chatId; LIMIT 1 keeps one row even if
        // several chats share a request id.
        return new BoundQuery<>(messageImidQueries, -611474111, "query_message_imid",
                "SELECT * FROM im_message WHERE requestId = ?1 LIMIT 1", 1, statement -> {
            statement.bindString(1, chat_id);
            return Unit.INSTANCE;
        }, this::mapRow);
    }

    /**
     * One row per stored message of the chat.
     */
    @Override
    @NotNull
    public Query<Long> queryConversationInited(@NotNull final String chat_id) {
        Intrinsics.checkParameterIsNotNull(chat_id, "chat_id");
        // rowid is never NULL in SQLite, so stored rows do not reach the throwNpe branch below. A
        // chat with no messages gives an empty result. Rowids change when insertMessage replaces a
        // row.
        return new BoundQuery<>(messageCountQueries, 1657671393, "query_conversation_inited",
                "SELECT rowid FROM im_message WHERE chatId = ?1", 1, statement -> {
            statement.bindString(1, chat_id);
            return Unit.INSTANCE;
        }, cursor -> {
            Long rowid = cursor.getLong(0);
            if (rowid == null) {
                Intrinsics.throwNpe();
            }
            return rowid;
        });
    }

    @Override
    @NotNull
    public Query<QueryImMessageByIds> queryImMessageByIds(@NotNull final String chat_id, @NotNull final String seqno_) {
        Intrinsics.checkParameterIsNotNull(chat_id, "chat_id");
        Intrinsics.checkParameterIsNotNull(seqno_, "seqno_");
        // seqno_ is matched against requestId; with UNIQUE (chatId, requestId) the result has at
        // most one row.
        return new BoundQuery<>(conversationMessageQueries, -689451817, "query_for_message_with_chatid_and_requestid",
                "SELECT * FROM im_message WHERE chatId = ?1 AND requestId = ?2", 2, statement -> {
            statement.bindString(1, chat_id);
            statement.bindString(2, seqno_);
            return Unit.INSTANCE;
        }, this::mapRow);
    }

    @Override
    @NotNull
    public Query<QueryImMessageBySeqNum> queryImMessageBySeqNum(@NotNull final String id_, @Nullable final Long unread_) {
        Intrinsics.checkParameterIsNotNull(id_, "id_");
        // unread_ is matched against seqNo, which is not unique, so LIMIT 1 without ORDER BY
        // returns whichever match SQLite reaches first. A null unread_ matches nothing.
        return new BoundQuery<>(unreadMessageQueries, -111398024, "query_message_by_seqnm",
                "SELECT * FROM im_message WHERE chatId = ?1 AND seqNo = ?2 LIMIT 1", 2, statement -> {
            statement.bindString(1, id_);
            statement.bindLong(2, unread_);
            return Unit.INSTANCE;
        }, this::mapRow);
    }

    @Override
    @NotNull
    public Query<QueryMessageBySendTime> queryMessageBySendTime(@NotNull final String chat_id, @Nullable final Long display) {
        Intrinsics.checkParameterIsNotNull(chat_id, "chat_id");
        // display is matched against sendTime. Ties go to whichever row SQLite reaches first, and
        // a null display matches nothing.
        return new BoundQuery<>(latestMessageQueries, 273914174, "query_message_by_send_time",
                "SELECT * FROM im_message WHERE chatId = ?1 AND sendTime = ?2 LIMIT 1", 2, statement -> {
            statement.bindString(1, chat_id);
            statement.bindLong(2, display);
            return Unit.INSTANCE;
        }, this::mapRow);
    }

    @Override
    public void clearChats() {
        // Empties im_message only. The conversation, read, object and profile tables keep their
        // rows, though the conversation readers are still notified.
        driver.execute(-224109263, "DELETE FROM im_message", 0, null);
        notifyQueries(-224109263, this::messageReaders);
    }

    /**
     * By message id or request id; a null message id matches no row, so (null, requestId) looks
     * up by request id only.
     */
    @Override
    @NotNull
    public Query<QueryImMessage> queryImMessage(@Nullable final String chat_id, @NotNull final String name_) {
        Intrinsics.checkParameterIsNotNull(name_, "name_");
        // When one row's messageId and another row's requestId both match, LIMIT 1 without ORDER
        // BY returns whichever SQLite finds first.
        return new BoundQuery<>(messageByIdQueries, -890327684, "query_for_message_with_id",
                "SELECT * FROM im_message WHERE messageId = ?1 OR requestId = ?2 LIMIT 1", 2, statement -> {
            statement.bindString(1, chat_id);
            statement.bindString(2, name_);
            return Unit.INSTANCE;
        }, this::mapRow);
    }

    @Override
    public void updateInitSeqNo(@Nullable final Long seqno_, @NotNull final String chat_id, @Nullable final AutoValueImUser to_user) {
        Intrinsics.checkParameterIsNotNull(chat_id, "chat_id");
        // seqno_ is written to unreadUpdatetime on every message in the chat whose from_imid
        // equals the encoded to_user. A null to_user binds NULL and changes nothing.
        driver.execute(765306349, "UPDATE im_message SET unreadUpdatetime = ?1 WHERE chatId = ?2 AND from_imid = ?3", 3, statement -> {
            statement.bindLong(1, seqno_);
            statement.bindString(2, chat_id);
            statement.bindLong(3, to_user != null ? database.getIm_messageAdapter().getFrom_imidAdapter().encode(to_user) : null);
            return Unit.INSTANCE;
        });
        notifyQueries(765306349, this::messageReaders);
    }

    /**
     * REPLACE: a message with the chat id and request id of a stored one takes its place.
     */
    @Override
    public void insertMessage(@Nullable final String chat_id, @NotNull final String simple_display, @NotNull final String extra_display,
                              @Nullable final BooleanEntity is_top, @NotNull final ImSendStatus _default, @NotNull final ImTextContentType text,
                              @Nullable final ImDisplayType chat, @Nullable final ImOperationType offset, @Nullable final ImConfirmType import_status,
                              @Nullable final ImConfirmStatus is_settle, @Nullable final String content_value, @Nullable final String parent_id,
                              @Nullable final String create_time, @Nullable final String group_name, @Nullable final Long time,
                              @Nullable final Long seqno_, @Nullable final AutoValueImObj parent_, @Nullable final AutoValueImUser to_user,
                              @Nullable final Long unread_, @Nullable final Long last_ack_seqno, @Nullable final String speed) {
        Intrinsics.checkParameterIsNotNull(simple_display, "simple_display");
        Intrinsics.checkParameterIsNotNull(extra_display, "extra_display");
        Intrinsics.checkParameterIsNotNull(_default, "_default");
        Intrinsics.checkParameterIsNotNull(text, "text");
        final ImMessageRow.ImMessageAdapter adapter = database.getIm_messageAdapter();
        // Bind positions follow COLUMNS, so chat_id fills messageId, simple_display fills chatId
        // and extra_display fills requestId; later arguments run in column order through speed
        // into to_imid. REPLACE deletes the clashing row and inserts a new one, so the rowid
        // changes and every column takes the new value, nulls included. A null chat_id is accepted
        // because messageId is nullable.
        driver.execute(-456541516, "REPLACE INTO im_message(" + COLUMNS + ")\n"
                + "VALUES(?1,?2,?3,?4,?5,?6,?7,?8,?9,?10,?11,?12,?13,?14,?15,?16,?17,?18,?19,?20,?21)", 21, statement -> {
            statement.bindString(1, chat_id);
            statement.bindString(2, simple_display);
            statement.bindString(3, extra_display);
            statement.bindLong(4, is_top != null ? adapter.getIsReadAdapter().encode(is_top) : null);
            statement.bindLong(5, adapter.getSendStatusAdapter().encode(_default));
            statement.bindLong(6, adapter.getMessageTypeAdapter().encode(text));
            statement.bindLong(7, chat != null ? adapter.getDisplayTypeAdapter().encode(chat) : null);
            statement.bindLong(8, offset != null ? adapter.getOperationTypeAdapter().encode(offset) : null);
            statement.bindLong(9, import_status != null ? adapter.getConfirmTypeAdapter().encode(import_status) : null);
            statement.bindLong(10, is_settle != null ? adapter.getConfirmStatusAdapter().encode(is_settle) : null);
            statement.bindString(11, content_value);
            statement.bindString(12, parent_id);
            statement.bindString(13, create_time);
            statement.bindString(14, group_name);
            statement.bindLong(15, time);
            statement.bindLong(16, seqno_);
            statement.bindString(17, parent_ != null ? adapter.getMessage_objAdapter().encode(parent_) : null);
            statement.bindLong(18, to_user != null ? adapter.getFrom_imidAdapter().encode(to_user) : null);
            statement.bindLong(19, unread_);
            statement.bindLong(20, last_ack_seqno);
            statement.bindString(21, speed);
            return Unit.INSTANCE;
        });
        notifyQueries(-456541516, this::messageReaders);
    }

    /**
     * A page of the chat's messages sent before require_mode, newest first, at most offset rows.
     */
    @Override
    @NotNull
    public Query<ImMessageEntity> queryMessages(@NotNull final String id_, @Nullable final Long require_mode, final long offset) {
        Intrinsics.checkParameterIsNotNull(id_, "id_");
        return new BoundQuery<>(messagePageQueries, -1497676913, "select_for_message_desc",
                "SELECT * FROM im_message WHERE chatId = ?1 AND sendTime < ?2 ORDER BY sendTime DESC LIMIT ?3", 3, statement -> {
            statement.bindString(1, id_);
            statement.bindLong(2, require_mode);
            statement.bindLong(3, offset);
            return Unit.INSTANCE;
        }, this::mapRow);
    }

    /**
     * The request id of the latest message user sent in the chat up to last_read_seqno (a time).
     */
    @Override
    @NotNull
    public Query<String> queryLatestReadMessage(@NotNull final String chat_id, @Nullable final Long last_read_seqno, @Nullable final AutoValueImUser user) {
        Intrinsics.checkParameterIsNotNull(chat_id, "chat_id");
        // user goes through the from_imid adapter so it compares against the stored encoding; a
        // null user or last_read_seqno yields no row. requestId is NOT NULL in the schema, so
        // stored rows do not reach the throwNpe branch below.
        return new BoundQuery<>(latestReadQueries, 1654759948, "query_latest_read_message",
                "SELECT requestId FROM im_message WHERE chatId = ?1 AND sendTime <= ?2 AND from_imid = ?3\n"
                        + "ORDER BY sendTime DESC LIMIT 1", 3, statement -> {
            statement.bindString(1, chat_id);
            statement.bindLong(2, last_read_seqno);
            statement.bindLong(3, user != null ? database.getIm_messageAdapter().getFrom_imidAdapter().encode(user) : null);
            return Unit.INSTANCE;
        }, cursor -> {
            String requestId = cursor.getString(0);
            if (requestId == null) {
                Intrinsics.throwNpe();
            }
            return requestId;
        });
    }

    /**
     * A query whose statement binds its arguments each time it runs; registered in one of the lists
     * above, so the writes that notify that list run it again.
     */
    private final class BoundQuery<T> extends Query<T> {
        /**
         * Passed unchanged on each run as the driver's statement key; parameters tells the driver
         * how many binds to expect.
         */
        private final int identifier;
        private final String label;
        private final String sql;
        private final int parameters;
        private final Function1<SqlPreparedStatement, Unit> binder;

        BoundQuery(@NotNull List<Query<?>> queries, int identifier, @NotNull String label, @NotNull String sql, int parameters,
                   @NotNull Function1<SqlPreparedStatement, Unit> binder, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
            // Query keeps the list and the mapper; the list is where this query is added while it
            // has listeners.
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
            // Runs the SQL anew on every call with the arguments the binder captured at creation,
            // so a query run again after a notification sees current rows with the same arguments.
            return driver.executeQuery(identifier, sql, parameters, binder);
        }

        @Override
        @NotNull
        public String toString() {
            // Names the query by file and statement label, the form seen when it is printed.
            return "DbImMessage.sq:" + label;
        }
    }
}
