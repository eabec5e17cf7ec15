/*
 * Supplies the lazy initializer for the fragment's request object. It runs once per fragment, and
 * every later query change rewrites the keywords of the instance it returned.
 */
package com.veldevik.candidate.ui.chat;

import com.veldevik.candidate.data.domain.argument.ConversationListReq;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class RequestFactory extends Lambda<ConversationListReq> implements Function0<ConversationListReq> {
    public static final RequestFactory INSTANCE = new RequestFactory();

    RequestFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final ConversationListReq invoke() {
        return new ConversationListReq(null, 1, null);
    }
}
