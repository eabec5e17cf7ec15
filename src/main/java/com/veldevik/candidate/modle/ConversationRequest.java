/*
 * Pairs a conversation action with the chat id it applies to. Callers build it through the
 * constructor or Companion.create, which only forwards both arguments. The constructor takes
 * non-null values, but the setters accept null afterwards, so readers must handle either field
 * being null.
 */
package com.veldevik.candidate.modle;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 会话需要执行的动作
 */
public final class ConversationRequest {
    @Nullable
    private ConversationAction conversationAction;
    @Nullable
    private String chatId;
    public static final ConversationRequest.Companion Companion = new ConversationRequest.Companion();

    @Nullable

    public final ConversationAction getConversationAction() {
        return this.conversationAction;
    }

    public final void setConversationAction(@Nullable ConversationAction conversationAction) {
        this.conversationAction = conversationAction;
    }

    @Nullable

    public final String getChatId() {
        return this.chatId;
    }

    public final void setChatId(@Nullable String chatId) {
        this.chatId = chatId;
    }

    /**
     * Both arguments are marked non-null here, unlike the nullable fields they fill.
     */
    public ConversationRequest(@NotNull ConversationAction conversationAction, @NotNull String chatId) {
        this.conversationAction = conversationAction;
        this.chatId = chatId;
    }

    public static final class Companion {
        @NotNull
        public final ConversationRequest create(@NotNull ConversationAction conversationAction, @NotNull String chatId) {
            return new ConversationRequest(conversationAction, chatId);
        }

        private Companion() {
        }

        // Constructor called from Kotlin-generated code
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
