/*
 * Wraps server search results in a response flagged fromDb false, so transformUIData turns them
 * into cells even while searchMode is on.
 */
package com.veldevik.candidate.ui.chat;

import com.veldevik.candidate.data.domain.message.ConversationRespnse;
import com.veldevik.candidate.data.domain.message.ImConversation;

import io.reactivex.functions.Function;

import org.jetbrains.annotations.NotNull;

import java.util.List;

final class NetworkResponseMapper implements Function<List<ImConversation>, ConversationRespnse> {
    public static final NetworkResponseMapper INSTANCE = new NetworkResponseMapper();

    NetworkResponseMapper() {
    }

    @Override
    @NotNull
    public final ConversationRespnse apply(@NotNull List<ImConversation> list) {
        return new ConversationRespnse(false, list);
    }
}
