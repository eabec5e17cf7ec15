package com.veldevik.candidate.domain.message;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A row of im_message_read: how far the member imid of chat chatId has read (seqNo) and where
 * that member's history starts (initSeqNo).
 */
public interface ImMessageRead {

    @NotNull
    String getChatId();

    @Nullable
    Long getImid();

    @Nullable
    Long getSeqNo();

    @Nullable
    Long getInitSeqNo();
}
