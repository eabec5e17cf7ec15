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

public interface ImChatService extends e.i.b.i_2 {
    void deleteChat(@l.e.a.e_2 String chat_id);

    @l.e.a.d_2
    e.i.b.d_2<QueryMessageLastTime> queryChatLastTime(@l.e.a.d_2 String chat_id);

    @l.e.a.d_2
    e.i.b.d_2<QueryChatAt> queryChatAt(@l.e.a.d_2 String id_, @l.e.a.e_2 Long seqno_, long type);

    void updateChatFlag(@l.e.a.e_2 BooleanEntity is_top, @l.e.a.d_2 String chat_id, @l.e.a.e_2 String to_user);

    /**
     * seqno_ and last_read_seqno are both Long, and parent_id, id_ and to_user are all String.
     * Argument order is the only guard against mixing them up.
     */
    void updateSendStatus(@l.e.a.d_2 ImSendStatus _default, @l.e.a.e_2 Long seqno_, @l.e.a.e_2 Long last_read_seqno,
                          @l.e.a.e_2 String parent_id, @l.e.a.d_2 String id_, @l.e.a.d_2 String to_user);

    @l.e.a.d_2
    e.i.b.d_2<QueryChatHistory> queryChatHistory(@l.e.a.d_2 String chat_id);

    @l.e.a.d_2
    e.i.b.d_2<Long> queryChatSeqNo(@l.e.a.d_2 String chat_id);

    /**
     * seqno_ is a String here, unlike the Long seqno_ taken by the other methods.
     */
    @l.e.a.d_2
    e.i.b.d_2<QueryChatMember> queryChatMember(@l.e.a.d_2 String chat_id, @l.e.a.d_2 String seqno_);

    @l.e.a.d_2
    e.i.b.d_2<QueryChatSummary> queryChatSummary(@l.e.a.d_2 String id_, @l.e.a.e_2 Long unread_);

    @l.e.a.d_2
    e.i.b.d_2<QueryChat> queryChat(@l.e.a.d_2 String chat_id, @l.e.a.e_2 Long display);

    void clearChats();

    @l.e.a.d_2
    e.i.b.d_2<QueryChatTarget> queryChatTarget(@l.e.a.e_2 String chat_id, @l.e.a.d_2 String name_);

    void updateChatUser(@l.e.a.e_2 Long seqno_, @l.e.a.d_2 String chat_id, @l.e.a.e_2 AutoValueImUser to_user);

    /**
     * Takes twenty-one arguments in declared order. Long runs of String and Long parameters mean a
     * swapped pair still compiles, so check the order when editing callers.
     */
    void insertChat(@l.e.a.e_2 String chat_id, @l.e.a.d_2 String simple_display, @l.e.a.d_2 String extra_display,
                    @l.e.a.e_2 BooleanEntity is_top, @l.e.a.d_2 ImSendStatus _default, @l.e.a.d_2 ImTextContentType text,
                    @l.e.a.e_2 ImDisplayType chat, @l.e.a.e_2 ImOperationType offset, @l.e.a.e_2 ImConfirmType import_status,
                    @l.e.a.e_2 ImConfirmStatus is_settle, @l.e.a.e_2 String content_value, @l.e.a.e_2 String parent_id,
                    @l.e.a.e_2 String create_time, @l.e.a.e_2 String group_name, @l.e.a.e_2 Long time,
                    @l.e.a.e_2 Long seqno_, @l.e.a.e_2 AutoValueImObj parent_, @l.e.a.e_2 AutoValueImUser to_user,
                    @l.e.a.e_2 Long unread_, @l.e.a.e_2 Long last_ack_seqno, @l.e.a.e_2 String speed);


    /**
     * The mapper gets one Long, and its result type T becomes the type of the returned query.
     */
    @l.e.a.d_2
    <T> e.i.b.d_2<T> mapChat(@l.e.a.d_2 String chat_id, @l.e.a.d_2 i.o2.s.l_2<? super Long, ? extends
            T> mapper);

    /**
     * offset is a primitive long and must be given, while require_mode is a boxed Long.
     */
    @l.e.a.d_2
    e.i.b.d_2<QueryChatPage> queryChatPage(@l.e.a.d_2 String id_, @l.e.a.e_2 Long require_mode, long offset);

    @l.e.a.d_2
    e.i.b.d_2<String> queryChatName(@l.e.a.d_2 String chat_id, @l.e.a.e_2 Long last_read_seqno, @l.e.a.e_2 AutoValueImUser user);
}
