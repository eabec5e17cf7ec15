/*
 * Declares the reads and writes on stored conversations and their messages as a SQLDelight
 * Transacter, so callers can group several of these calls in one transaction. Reads return Query
 * objects that run when executed, typed as row beans or Long counts; writes return nothing.
 * Messages are picked by uuid_ strings and chats by chat_id strings.
 */
package com.veldevik.candidate.domain.message;

import com.veldevik.candidate.data.domain.message.auto.AutoValueImMessage;
import com.veldevik.candidate.data.domain.message.auto.AutoValueImUser;
import com.veldevik.candidate.data.domain.modeltype.BooleanEntity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface ImConversationQueries extends Transacter {
    @NotNull
    Query<QueryMessage> queryMessage(@NotNull String chat_id, @NotNull String uuid_);

    @NotNull
    Query<Long> queryLastSendTime();

    @NotNull
    Query<QueryForConversation> queryChatInfo(@NotNull String chat_id);

    /**
     * seqno_ may be null, so a message can be stored without a sequence number.
     */
    void updateMessageStatus(@Nullable Long seqno_, @NotNull String uuid_);

    void clearChat(@NotNull String chat_id);

    @NotNull
    Query<Long> queryMessageCount();

    @NotNull
    Query<Long> queryUnreadTotal();

    @NotNull
    Query<Long> queryChatCount();

    void deleteChat(@NotNull String chat_id);

    void resetChat(@NotNull String chat_id);

    /**
     * send_time is a primitive long and must always be given, unlike send_status.
     */
    void updateSendTime(@Nullable String send_status, long send_time, @NotNull String uuid_);

    @NotNull
    Query<QueryMessageList> queryMessageList();

    void updateLastRead(long last_read_seqno, @NotNull String chat_id);

    @NotNull
    Query<Long> queryUnreadCount(@NotNull String chat_id);

    void removeMessage(@Nullable Long seqno_);

    @NotNull
    Query<AutoValueImUser> queryUser(@NotNull String uuid_);

    void updateLastMessage(@Nullable AutoValueImMessage parent_, @NotNull String uuid_);

    void updateFlag(@Nullable BooleanEntity read, @NotNull String uuid_);

    /**
     * Takes every column in a fixed order; chat_id, obj_text, user and type must be non-null,
     * while the flags, parent fields, seqno_ and send_status may be null.
     */
    void insertMessage(@NotNull String chat_id, @Nullable BooleanEntity read, @Nullable BooleanEntity delete,
                       @Nullable BooleanEntity top, @Nullable String parent_text, @Nullable AutoValueImMessage parent_,
                       @Nullable String pid, @NotNull String obj_text, long
                               send_time, long last_read_seqno,
                       @NotNull AutoValueImUser user, @Nullable Long seqno_, @Nullable String send_status, @NotNull
                               String type);

    void clearAllMessages();

    void flush();
}
