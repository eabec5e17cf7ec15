/*
 * Describes a conversation row and supplies the pieces to read one. ImConversationRow declares
 * fourteen getters. ImConversationAdapter holds the five ColumnAdapters that convert the stored
 * Long or String values of isGroup, isTop, isInterview, lastMessageId and talker to and from
 * objects, and the other nine columns keep plain types. Impl is an immutable holder of already
 * converted values. It also implements QueryForConversation, QueryMessage and QueryMessageList, so
 * one class serves as the row type of all those queries.
 */
package com.veldevik.candidate.domain.message;

import com.squareup.sqldelight.ColumnAdapter;
import com.veldevik.candidate.data.domain.message.auto.AutoValueImMessage;
import com.veldevik.candidate.data.domain.message.auto.AutoValueImUser;
import com.veldevik.candidate.data.domain.modeltype.BooleanEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A row of im_conversation, its 14 columns in table order. lastMessageId holds the request id of
 * the last message and talker the other side's imid; the adapters turn them into objects.
 */
public interface ImConversationRow {

    @NotNull
    String getChatId();

    /**
     * Stored as a Long and turned into BooleanEntity by isGroupAdapter, and isTop and isInterview
     * work the same way.
     */
    @Nullable
    BooleanEntity isGroup();

    @Nullable
    BooleanEntity isTop();

    @Nullable
    BooleanEntity isInterview();

    @Nullable
    String getInterviewId();

    @Nullable
    AutoValueImMessage getLastMessageId();

    @Nullable
    String getContent();

    /**
     * Along with chatId, talker and projcetId, name is declared non-null, and the other reference
     * columns may be null.
     */
    @NotNull
    String getName();

    long getUnread();

    long getUpdateTime();

    @NotNull
    AutoValueImUser getTalker();

    @Nullable
    Long getGroupNum();

    @Nullable
    String getOrderId();

    @NotNull
    String getProjcetId();

    /**
     * The column adapters of im_conversation, in column order.
     */
    final class ImConversationAdapter {
        /**
         * The three BooleanEntity adapters share one type, so passing them to the constructor in
         * another order compiles but decodes the wrong column.
         */
        @NotNull
        private final ColumnAdapter<BooleanEntity, Long> isGroupAdapter;
        @NotNull
        private final ColumnAdapter<BooleanEntity, Long> isTopAdapter;
        @NotNull
        private final ColumnAdapter<BooleanEntity, Long> isInterviewAdapter;
        /**
         * Decodes a String column into AutoValueImMessage, while talkerAdapter decodes a Long into
         * AutoValueImUser.
         */
        @NotNull
        private final ColumnAdapter<AutoValueImMessage, String> lastMessageIdAdapter;
        @NotNull
        private final ColumnAdapter<AutoValueImUser, Long> talkerAdapter;

        public ImConversationAdapter(@NotNull ColumnAdapter<BooleanEntity, Long> isGroupAdapter,
                                     @NotNull ColumnAdapter<BooleanEntity, Long> isTopAdapter,
                                     @NotNull ColumnAdapter<BooleanEntity, Long> isInterviewAdapter,
                                     @NotNull ColumnAdapter<AutoValueImMessage, String> lastMessageIdAdapter,
                                     @NotNull ColumnAdapter<AutoValueImUser, Long> talkerAdapter) {
            this.isGroupAdapter = isGroupAdapter;
            this.isTopAdapter = isTopAdapter;
            this.isInterviewAdapter = isInterviewAdapter;
            this.lastMessageIdAdapter = lastMessageIdAdapter;
            this.talkerAdapter = talkerAdapter;
        }

        @NotNull
        public ColumnAdapter<BooleanEntity, Long> getIsGroupAdapter() {
            return isGroupAdapter;
        }

        @NotNull
        public ColumnAdapter<BooleanEntity, Long> getIsTopAdapter() {
            return isTopAdapter;
        }

        @NotNull
        public ColumnAdapter<BooleanEntity, Long> getIsInterviewAdapter() {
            return isInterviewAdapter;
        }

        @NotNull
        public ColumnAdapter<AutoValueImMessage, String> getLastMessageIdAdapter() {
            return lastMessageIdAdapter;
        }

        @NotNull
        public ColumnAdapter<AutoValueImUser, Long> getTalkerAdapter() {
            return talkerAdapter;
        }
    }

    /**
     * One row as the conversation queries read it; it serves as the row of each of them.
     */
    final class Impl implements ImConversationRow, QueryForConversation, QueryMessage, QueryMessageList {
        /**
         * All fields are final and set only in the constructor, so an Impl never changes, and the
         * getters return the stored references.
         */
        private final String chatId;
        private final BooleanEntity isGroup;
        private final BooleanEntity isTop;
        private final BooleanEntity isInterview;
        private final String interviewId;
        private final AutoValueImMessage lastMessageId;
        private final String content;
        private final String name;
        private final long unread;
        private final long updateTime;
        private final AutoValueImUser talker;
        private final Long groupNum;
        private final String orderId;
        private final String projcetId;

        /**
         * Parameters follow the table's column order. Adjacent values of one type let a misordered
         * call compile: the three BooleanEntity flags, unread and updateTime, content and name,
         * and orderId and projcetId.
         */
        public Impl(@NotNull String chatId, @Nullable BooleanEntity isGroup, @Nullable BooleanEntity isTop,
                    @Nullable BooleanEntity isInterview, @Nullable String interviewId,
                    @Nullable AutoValueImMessage lastMessageId, @Nullable String content, @NotNull String name,
                    long unread, long updateTime, @NotNull AutoValueImUser talker, @Nullable Long groupNum,
                    @Nullable String orderId, @NotNull String projcetId) {
            this.chatId = chatId;
            this.isGroup = isGroup;
            this.isTop = isTop;
            this.isInterview = isInterview;
            this.interviewId = interviewId;
            this.lastMessageId = lastMessageId;
            this.content = content;
            this.name = name;
            this.unread = unread;
            this.updateTime = updateTime;
            this.talker = talker;
            this.groupNum = groupNum;
            this.orderId = orderId;
            this.projcetId = projcetId;
        }

        /**
         * These getters carry no nullness annotations of their own, and the interface declarations
         * above state which values may be null.
         */
        @Override
        public String getChatId() {
            return chatId;
        }

        @Override
        public BooleanEntity isGroup() {
            return isGroup;
        }

        @Override
        public BooleanEntity isTop() {
            return isTop;
        }

        @Override
        public BooleanEntity isInterview() {
            return isInterview;
        }

        @Override
        public String getInterviewId() {
            return interviewId;
        }

        @Override
        public AutoValueImMessage getLastMessageId() {
            return lastMessageId;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public String getName() {
            return name;
        }

        /**
         * unread and updateTime are primitive longs and so always set, unlike the boxed, nullable
         * groupNum.
         */
        @Override
        public long getUnread() {
            return unread;
        }

        @Override
        public long getUpdateTime() {
            return updateTime;
        }

        @Override
        public AutoValueImUser getTalker() {
            return talker;
        }

        @Override
        public Long getGroupNum() {
            return groupNum;
        }

        @Override
        public String getOrderId() {
            return orderId;
        }

        @Override
        public String getProjcetId() {
            return projcetId;
        }

        @Override
        @NotNull
        public String toString() {
            // Prints only chatId, name, unread, updateTime and projcetId, so rows that differ in
            // other columns print alike. Without equals or hashCode, Impl instances compare by
            // identity.
            return "Im_conversation.Impl [chatId: " + chatId + ", name: " + name + ", unread: " + unread
                    + ", updateTime: " + updateTime + ", projcetId: " + projcetId + "]";
        }
    }
}
