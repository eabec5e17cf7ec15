/*
 * Keeps a context and a known conversation. It opens that conversation through CommonActivity only
 * when invoked with true, such as after a confirmation. False does nothing.
 */
package com.veldevik.candidate.ui;

import android.content.Context;

import com.veldevik.candidate.data.domain.message.ImConversation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OpenConversationCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    final ImConversation conversation;
    final Context context;

    OpenConversationCallback(Context context, ImConversation imConversation) {
        super(1);
        this.context = context;
        this.conversation = imConversation;
    }

    public final void onConfirmed(boolean z) {
        // No new conversation is requested here; the stored one is opened as it is.
        if (z) {
            CommonActivity.Companion.openConversation(this.context, this.conversation);
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Boolean bool) {
        // Unboxing here makes a null Boolean throw NullPointerException.
        onConfirmed(bool);
        return Unit.INSTANCE;
    }
}
