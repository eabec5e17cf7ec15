package com.veldevik.candidate.domain.message;

import com.veldevik.candidate.data.domain.message.auto.AutoValueImMessage;
import com.veldevik.candidate.data.domain.message.auto.AutoValueImUser;
import com.veldevik.candidate.data.domain.modeltype.BooleanEntity;

public interface ImMessageService extends e.i.b.i_2 {
    @l.e.a.d_2
    e.i.b.d_2<QueryMessage> queryMessage(@l.e.a.d_2 String chat_id, @l.e.a.d_2 String uuid_);

    @l.e.a.d_2
    e.i.b.d_2<Long> queryLastSendTime();

    @l.e.a.d_2
    e.i.b.d_2<QueryChatInfo> queryChatInfo(@l.e.a.d_2 String chat_id);

    void updateMessageStatus(@l.e.a.e_2 Long seqno_, @l.e.a.d_2 String uuid_);

    void clearChat(@l.e.a.d_2 String chat_id);

    @l.e.a.d_2
    e.i.b.d_2<Long> queryMessageCount();

    @l.e.a.d_2
    e.i.b.d_2<Long> queryUnreadTotal();

    @l.e.a.d_2
    e.i.b.d_2<Long> queryChatCount();

    void deleteChat(@l.e.a.d_2 String chat_id);

    void resetChat(@l.e.a.d_2 String chat_id);

    /**
     * send_time is a primitive long and must always be given, while send_status may be left out.
     */
    void updateSendTime(@l.e.a.e_2 String send_status, long send_time, @l.e.a.d_2 String uuid_);

    @l.e.a.d_2
    e.i.b.d_2<QueryMessageList> queryMessageList();

    /**
     * last_read_seqno is a primitive long here. updateMessageStatus and removeMessage take seqno_
     * as a boxed Long.
     */
    void updateLastRead(long last_read_seqno, @l.e.a.d_2 String chat_id);

    @l.e.a.d_2
    e.i.b.d_2<Long> queryUnreadCount(@l.e.a.d_2 String chat_id);

    void removeMessage(@l.e.a.e_2 Long seqno_);

    @l.e.a.d_2
    e.i.b.d_2<AutoValueImUser> queryUser(@l.e.a.d_2 String uuid_);

    void saveMessage(@l.e.a.e_2 AutoValueImMessage parent_, @l.e.a.d_2 String uuid_);

    void updateFlag(@l.e.a.e_2 BooleanEntity read, @l.e.a.d_2 String uuid_);

    /**
     * Every column is passed at once. Many neighbouring parameters share a type (String,
     * BooleanEntity, long), so swapped arguments still compile. Keep the declared order.
     */
    void insertMessage(@l.e.a.d_2 String chat_id, @l.e.a.e_2 BooleanEntity read, @l.e.a.e_2 BooleanEntity delete,
                       @l.e.a.e_2 BooleanEntity top, @l.e.a.e_2 String parent_text, @l.e.a.e_2 AutoValueImMessage parent_,
                       @l.e.a.e_2 String pid, @l.e.a.d_2 String obj_text, long
                               send_time, long last_read_seqno,
                       @l.e.a.d_2 AutoValueImUser user, @l.e.a.e_2 Long seqno_, @l.e.a.e_2 String send_status, @l.e.a.d_2
                               String type);

    /**
     * Takes no chat id, unlike clearChat and deleteChat.
     */
    void clearAllMessages();

    void flush();
}
