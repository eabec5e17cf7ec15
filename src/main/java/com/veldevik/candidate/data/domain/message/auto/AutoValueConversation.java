/*
 * Abstract value type for one conversation row. Companion.create builds the concrete
 * AutoValue_AutoValueConversation from fourteen values covering the chat, its flags, the last
 * message, the unread count, the talker and the order ids.
 */
package com.veldevik.candidate.data.domain.message.auto;

import com.google.auto.value.AutoValue;
import com.veldevik.candidate.data.domain.modeltype.BooleanEntity;
import com.veldevik.candidate.domain.message.ImConversationRow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ImConversationRow 的 AutoValue 实现
 */
@AutoValue
public abstract class AutoValueConversation implements ImConversationRow {

    /**
     * The shared holder of the create factory.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        /**
         * Values are passed positionally in the column order of ImConversationRow.
         */
        @NotNull
        public final AutoValueConversation create(@NotNull String chatId, @Nullable BooleanEntity isGroup,
                                                  @Nullable BooleanEntity isTop, @Nullable BooleanEntity isInterview,
                                                  @Nullable String interviewId, @Nullable AutoValueImMessage lastMessageId,
                                                  @Nullable String content, @NotNull String name, long unread,
                                                  long updateTime, @NotNull AutoValueImUser talker, @Nullable Long groupNum,
                                                  @Nullable String orderId, @NotNull String projcetId) {
            // The arguments are passed by position. Swapping two of the same type, such as unread
            // and updateTime or content and name, still compiles but stores the values in the
            // wrong fields.
            return new AutoValue_AutoValueConversation(chatId, isGroup, isTop, isInterview, interviewId, lastMessageId,
                    content, name, unread, updateTime, talker, groupNum, orderId, projcetId);
        }
    }
}
