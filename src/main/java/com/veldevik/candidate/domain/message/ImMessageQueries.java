/*
 * Declares the message table's reads and writes as a SQLDelight Transacter, so callers can run
 * several of them in one transaction. Queries take a chat_id or id_ and return Query results that
 * run when executed, typed as row beans, Long counts or strings; updates and inserts return
 * nothing. Typed columns such as send status, display type and confirm status are passed as their
 * own model types rather than raw values.
 */
package com.veldevik.candidate.domain.message;

import com.veldevik.candidate.data.domain.message.auto.AutoValueImObj;
import com.veldevik.candidate.data.domain.message.auto.AutoValueImUser;
import com.veldevik.candidate.data.domain.message.modeltype.ImConfirmStatus;
import com.veldevik.candidate.data.domain.message.modeltype.ImConfirmType;
import com.veldevik.candidate.data.domain.message.modeltype.ImDisplayType;
import com.veldevik.candidate.data.domain.message.modeltype.ImOperationType;
import com.veldevik.candidate.data.domain.message.modeltype.ImSendStatus;
import com.veldevik.candidate.data.domain.message.modeltype.ImTextContentType;
import com.veldevik.candidate.data.domain.modeltype.BooleanEntity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;
import kotlin.jvm.functions.Function1;

public interface ImMessageQueries extends Transacter {
    void deleteMessage(@Nullable String requestId);

    @NotNull
    Query<QueryMessageLastTime> queryMessageLatestTimeById(@NotNull String chat_id);

    @NotNull
    Query<QueryChatAt> queryChatAt(@NotNull String id_, @Nullable Long seqno_, long type);

    void updateMessageForRead(@Nullable BooleanEntity is_top, @NotNull String chat_id, @Nullable String to_user);

    /**
     * _default carries an ImSendStatus and must not be null; id_ and to_user are required, while
     * seqno_, last_read_seqno and parent_id may be null.
     */
    void updateMessageForSend(@NotNull ImSendStatus _default, @Nullable Long seqno_, @Nullable Long last_read_seqno,
                          @Nullable String parent_id, @NotNull String id_, @NotNull String to_user);

    @NotNull
    Query<QueryMessageImid> queryMessageImid(@NotNull String chat_id);

    @NotNull
    Query<Long> queryConversationInited(@NotNull String chat_id);

    @NotNull
    Query<QueryImMessageByIds> queryImMessageByIds(@NotNull String chat_id, @NotNull String seqno_);

    @NotNull
    Query<QueryImMessageBySeqNum> queryImMessageBySeqNum(@NotNull String id_, @Nullable Long unread_);

    @NotNull
    Query<QueryMessageBySendTime> queryMessageBySendTime(@NotNull String chat_id, @Nullable Long display);

    void clearChats();

    @NotNull
    Query<QueryImMessage> queryImMessage(@Nullable String chat_id, @NotNull String name_);

    void updateInitSeqNo(@Nullable Long seqno_, @NotNull String chat_id, @Nullable AutoValueImUser to_user);

    /**
     * Takes all 21 columns by position; only simple_display, extra_display, _default and text are
     * non-null, so every other column may be left null.
     */
    void insertMessage(@Nullable String chat_id, @NotNull String simple_display, @NotNull String extra_display,
                    @Nullable BooleanEntity is_top, @NotNull ImSendStatus _default, @NotNull ImTextContentType text,
                    @Nullable ImDisplayType chat, @Nullable ImOperationType offset, @Nullable ImConfirmType import_status,
                    @Nullable ImConfirmStatus is_settle, @Nullable String content_value, @Nullable String parent_id,
                    @Nullable String create_time, @Nullable String group_name, @Nullable Long time,
                    @Nullable Long seqno_, @Nullable AutoValueImObj parent_, @Nullable AutoValueImUser to_user,
                    @Nullable Long unread_, @Nullable Long last_ack_seqno, @Nullable String speed);


    /**
     * mapper turns the single Long column of each row into T, so the caller picks the result type.
     */
    @NotNull
    <T> Query<T> mapChat(@NotNull String chat_id, @NotNull Function1<? super Long, ? extends
            T> mapper);

    /**
     * offset is a primitive long and must always be given, while require_mode may be null.
     */
    @NotNull
    Query<ImMessageEntity> queryMessages(@NotNull String id_, @Nullable Long require_mode, long offset);

    /**
     * Yields one string per row, filtered by chat, a nullable last_read_seqno and a nullable user.
     */
    @NotNull
    Query<String> queryLatestReadMessage(@NotNull String chat_id, @Nullable Long last_read_seqno, @Nullable AutoValueImUser user);
}
