/*
 * Declares the data-access operations for stored instant messages. It covers counting and
 * existence checks, inserts of messages and read records, updates to send status, content type and
 * read state, and lookups by conversation, seq range, numeric message id, client id or mid. Paged
 * results come as an RxJava Observable of lists. Lookups marked @Nullable may return null, while
 * findMessageWithin and findMessageObj are declared non-null.
 */
package com.veldevik.candidate.data.core.database.dao;

import com.veldevik.candidate.data.domain.message.ImMessage;
import com.veldevik.candidate.data.domain.message.ImReadMessage;
import com.veldevik.candidate.data.domain.message.auto.AutoValueImMessage;
import com.veldevik.candidate.data.domain.message.auto.AutoValueImMessageRead;
import com.veldevik.candidate.data.domain.message.auto.AutoValueImObj;
import com.veldevik.candidate.data.domain.message.modeltype.ImSendStatus;
import com.veldevik.candidate.data.domain.message.modeltype.ImTextContentType;

import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ImMessageDao {

    long countMessages(@NotNull String conversationId);

    void updateSendStatus(@NotNull ImSendStatus status, long seq, long createdAt, @NotNull String sid, @NotNull String cid, @NotNull String mid);

    void updateContentType(@NotNull String mid, @NotNull ImTextContentType contentType);

    @Nullable
    ImMessage findLatestMessageOf(@NotNull String conversationId);

    /**
     * Accepts a list of any subtype of AutoValueImMessageRead, whereas updateReadMessages takes
     * ImReadMessage instances.
     */
    void insertReadMessages(@NotNull List<? extends AutoValueImMessageRead> readMessages);

    void insertMessage(@NotNull ImMessage message);

    @Nullable
    ImMessage findLatestMessage(@NotNull String conversationId, long seq);

    void markAsRead(boolean isRead, @NotNull String conversationId, @NotNull String messageId);

    void insertMessages(@NotNull List<ImMessage> messages);

    void updateReadMessages(@NotNull List<ImReadMessage> messages);

    /**
     * Unlike findMinSeq, this takes no conversation id; the boxed Long may be null.
     */
    @Nullable
    Long findMaxSeq();

    boolean hasMessages(@NotNull String conversationId);

    @NotNull
    ImMessage findMessageWithin(@NotNull String conversationId, long startSeq, long endSeq);

    @NotNull
    Observable<List<ImMessage>> observeMessagesPage(@NotNull String conversationId, long startSeq, long endSeq, long size, boolean state);

    /**
     * Here messageId is a long, while markAsRead takes a String messageId.
     */
    @Nullable
    ImMessage findMessageById(@NotNull String conversationId, long messageId);

    @Nullable
    ImMessage findMessageByClientId(@NotNull String conversationId, @NotNull String cid);

    @NotNull
    AutoValueImObj findMessageObj(@NotNull String mid);

    @Nullable
    AutoValueImMessage findMessageEntity(@NotNull String mid);

    @Nullable
    String findMessageText(@NotNull String conversationId, long startSeq, long endSeq);

    @Nullable
    Long findLastMessageId(@NotNull String conversationId);

    @Nullable
    Long findMinSeq(@NotNull String conversationId);

    @Nullable
    Long findSeqByRange(@NotNull String conversationId, long startSeq, long endSeq);

    void updateReadSeq(@NotNull String conversationId, long seq, long imid);
}
