/*
 * Holds the keyword for one conversation-list request; the field is mutable, so one instance can
 * be reused with a new keyword.
 */
package com.veldevik.candidate.data.domain.argument;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

/**
 * 会话列表的请求: 搜索的关键字, 空串为不搜索(只看本地存储).
 */
public final class ConversationListReq {

    @NotNull
    private String keyWords;

    public ConversationListReq(@NotNull String keyWords) {
        this.keyWords = keyWords;
    }

    // 默认参数构造: mask 第 1 位置位时 keyWords 取默认值 ""
    public ConversationListReq(String keyWords, int mask, DefaultConstructorMarker marker) {
        // E.g. mask 1 or 3 yields "" and ignores the keyWords argument, even a null one; mask 0 or
        // 2 keeps the argument.
        this((mask & 1) != 0 ? "" : keyWords);
    }

    @NotNull
    public final String getKeyWords() {
        return this.keyWords;
    }

    public final void setKeyWords(@NotNull String keyWords) {
        this.keyWords = keyWords;
    }
}
