/*
 * Wraps conversations read from the local session cache in a response flagged fromDb true. The
 * fragment uses that flag to keep its shown search results when cached data arrives during a
 * search.
 */
package com.veldevik.candidate.ui.chat;

import com.veldevik.candidate.data.domain.message.ConversationRespnse;
import com.veldevik.candidate.data.domain.message.ImConversation;

import io.reactivex.functions.Function;

import org.jetbrains.annotations.NotNull;

import java.util.List;

final class CacheResponseMapper implements Function<List<ImConversation>, ConversationRespnse> {
    public static final CacheResponseMapper INSTANCE = new CacheResponseMapper();

    CacheResponseMapper() {
    }

    @Override
    @NotNull
    public final ConversationRespnse apply(@NotNull List<ImConversation> list) {
        return new ConversationRespnse(true, list);
    }
}
