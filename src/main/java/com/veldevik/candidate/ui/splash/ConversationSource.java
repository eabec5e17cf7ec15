/*
 * Supplies the conversation-list request for the splash flow as a no-argument function, and
 * SplashStarter hands the shared INSTANCE to ProxyFactory.createProxy, which calls invoke to get
 * the Observable.
 */
package com.veldevik.candidate.ui.splash;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.domain.message.ImConversation;

import io.reactivex.Observable;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class ConversationSource extends Lambda<Observable<List<ImConversation>>> implements Function0<Observable<List<ImConversation>>> {
    public static final ConversationSource INSTANCE = new ConversationSource();

    ConversationSource() {
        // Arity 0 matches Function0 because invoke takes no arguments.
        super(0);
    }

    @Override
    @NotNull
    public final Observable<List<ImConversation>> invoke() {
        return Api.INSTANCE.getIm().getConversations();
    }
}
