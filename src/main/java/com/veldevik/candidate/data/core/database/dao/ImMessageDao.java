package com.veldevik.candidate.data.core.database.dao;

import com.veldevik.candidate.data.domain.message.ImMessage;
import com.veldevik.candidate.data.domain.message.ImReadMessage;
import com.veldevik.candidate.data.domain.message.auto.AutoValueImMessage;
import com.veldevik.candidate.data.domain.message.auto.AutoValueImMessageRead;
import com.veldevik.candidate.data.domain.message.auto.AutoValueImObj;
import com.veldevik.candidate.data.domain.message.modeltype.ImSendStatus;
import com.veldevik.candidate.data.domain.message.modeltype.ImTextContentType;

import h.d.b0;

import java.util.List;

import l.e.a.d_2;
import l.e.a.e_2;

/**
 * Messages are looked up by conversation id together with a sequence range, message id, client id
 * or mid. findMaxSeq is the only method that takes no conversation or message key.
 */
public interface ImMessageDao {

    long countMessages(@d_2 String conversationId);

    void updateSendStatus(@d_2 ImSendStatus status, long seq, long createdAt, @d_2 String sid, @d_2 String cid, @d_2 String mid);

    void updateContentType(@d_2 String mid, @d_2 ImTextContentType contentType);

    @e_2
    ImMessage findLatestMessageOf(@d_2 String conversationId);

    void insertReadMessages(@d_2 List<? extends AutoValueImMessageRead> readMessages);

    void insertMessage(@d_2 ImMessage message);

    @e_2
    ImMessage findLatestMessage(@d_2 String conversationId, long seq);

    void markAsRead(boolean isRead, @d_2 String conversationId, @d_2 String messageId);

    void insertMessages(@d_2 List<ImMessage> messages);

    void updateReadMessages(@d_2 List<ImReadMessage> messages);

    /**
     * Long returns are boxed and can be null. Check before unboxing to avoid a
     * NullPointerException.
     */
    @e_2
    Long findMaxSeq();

    boolean hasMessages(@d_2 String conversationId);

    @d_2
    ImMessage findMessageWithin(@d_2 String conversationId, long startSeq, long endSeq);

    @d_2
    b0<List<ImMessage>> observeMessagesPage(@d_2 String conversationId, long startSeq, long endSeq, long size, boolean state);

    /**
     * This lookup takes the message id as a long, while findMessageObj, findMessageEntity and
     * updateContentType take mid as a String.
     */
    @e_2
    ImMessage findMessageById(@d_2 String conversationId, long messageId);

    @e_2
    ImMessage findMessageByClientId(@d_2 String conversationId, @d_2 String cid);

    @d_2
    AutoValueImObj findMessageObj(@d_2 String mid);

    @e_2
    AutoValueImMessage findMessageEntity(@d_2 String mid);

    @e_2
    String findMessageText(@d_2 String conversationId, long startSeq, long endSeq);

    @e_2
    Long findLastMessageId(@d_2 String conversationId);

    @e_2
    Long findMinSeq(@d_2 String conversationId);

    @e_2
    Long findSeqByRange(@d_2 String conversationId, long startSeq, long endSeq);

    void deleteMessagesInRange(@d_2 String conversationId, long startSeq, long endSeq);
}
