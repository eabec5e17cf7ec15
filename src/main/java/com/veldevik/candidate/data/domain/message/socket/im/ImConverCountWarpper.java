/*
 * Holds a list of per-chat unread counts, each pairing a chat id with its count.
 */
package com.veldevik.candidate.data.domain.message.socket.im;

import java.util.List;

public class ImConverCountWarpper {
    public List<ImConverCount> unReadCountArr;

    public class ImConverCount {
        public String chatId;
        public long unreadCount;
    }
}
