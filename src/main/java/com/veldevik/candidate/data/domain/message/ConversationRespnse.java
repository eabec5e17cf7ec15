/*
 * Pairs a conversation list with where it came from, so a caller can tell local results from
 * server search results.
 */
package com.veldevik.candidate.data.domain.message;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 会话列表的一次结果: fromDb 为 true 时取自本地存储, 否则取自服务端(搜索).
 */
public final class ConversationRespnse {

    private final boolean fromDb;
    @NotNull
    private final List<ImConversation> data;

    public ConversationRespnse(boolean fromDb, @NotNull List<ImConversation> data) {
        this.fromDb = fromDb;
        // The list is kept as given, not copied.
        this.data = data;
    }

    public final boolean getFromDb() {
        return this.fromDb;
    }

    @NotNull
    public final List<ImConversation> getData() {
        return this.data;
    }
}
