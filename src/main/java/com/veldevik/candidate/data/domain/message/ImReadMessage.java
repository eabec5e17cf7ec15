package com.veldevik.candidate.data.domain.message;

import org.jetbrains.annotations.Nullable;

/**
 * 已读回执: the member imid of chat chatId has read up to seqNo; initSeqNo is where that member's
 * history in the chat starts. Read from the socket's MESSAGE_UNREAD body.
 */
public final class ImReadMessage {

    @Nullable
    private String chatId;
    @Nullable
    private Long imid;
    private long seqNo;
    private long initSeqNo;

    public final String getChatId() {
        return this.chatId;
    }

    public final Long getImid() {
        return this.imid;
    }

    public final void setImid(@Nullable Long imid) {
        this.imid = imid;
    }

    public final long getSeqNo() {
        return this.seqNo;
    }

    public final long getInitSeqNo() {
        return this.initSeqNo;
    }
}
