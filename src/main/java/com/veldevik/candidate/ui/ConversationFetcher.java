/*
 * One shared, stateless request function that maps a ConversationRequest to the Observable
 * returned by the IM API's createConversation. CreateConversationCallback hands INSTANCE to
 * ProxyFactory.createIdProxy as the request step.
 */
package com.veldevik.candidate.ui;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.domain.message.ImConversation;
import com.veldevik.candidate.data.model.ConversationRequest;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class ConversationFetcher extends Lambda<Observable<ImConversation>> implements Function1<ConversationRequest, Observable<ImConversation>> {
    public final static ConversationFetcher INSTANCE = new ConversationFetcher();

    ConversationFetcher() {
        super(1);
    }

    @NotNull
    @Override
    public final Observable<ImConversation> invoke(@NotNull ConversationRequest it) {
        // A null request throws here, before the API is touched.
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Api.INSTANCE.getIm().createConversation(it);
    }
}
