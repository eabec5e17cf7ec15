/*
 * Declares reads and writes of per-chat read marks, keyed by chatId and imid with sequence
 * numbers, inside a Transacter. Maximum sequence numbers come either as QueryMaxSeqno and
 * QuerySeqNoWithChatId beans or through mapper functions that turn the Long into any type.
 */
package com.veldevik.candidate.domain.message;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;
import kotlin.jvm.functions.Function1;

public interface ImMessageReadQueries extends Transacter {
    void clearMessageReads();

    /**
     * Only chatId is required; imid, seqNo and initSeqNo may be null.
     */
    void insertMessageRead(@NotNull String chatId, @Nullable Long imid, @Nullable Long seqNo,
                            @Nullable Long initSeqNo);

    /**
     * A count of the read marks of chatId and imid in the range, not a write.
     */
    @NotNull
    Query<Long> countMessageReads(@Nullable Long seqNo, @Nullable Long initSeqNo, @NotNull String chatId,
                                @Nullable Long imid);

    void updateMessageReadSeqNo(@Nullable Long seqNo, @NotNull String chatId, @Nullable Long imid);

    @NotNull
    <T> Query<T> mapMaxSeqno(@NotNull Function1<? super Long, ? extends T> mapper);

    @NotNull
    Query<Long> queryMessageExist(@NotNull String chatId);

    @NotNull
    <T> Query<T> mapSeqNoWithChatId(@NotNull String chatId, @NotNull Function1<? super Long, ? extends T> mapper);

    @NotNull
    Query<QueryMaxSeqno> queryMaxSeqno();

    @NotNull
    Query<QuerySeqNoWithChatId> querySeqNoWithChatId(@NotNull String chat_id);
}
