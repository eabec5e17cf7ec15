/*
 * Schedules the chat fragment's next message refresh; invoke simply calls refresh.
 */
package com.veldevik.candidate.ui.chat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ScheduledRefresh extends Lambda implements Function0 {
    final ChatFragment chatFragment;

    ScheduledRefresh(ChatFragment chatFragment) {
        super(0);
        this.chatFragment = chatFragment;
    }

    public final void refresh() {
        // The time passed is 300,000 ms (five minutes) after now, and RefreshMessagesCallback
        // receives this object so it can reach the fragment.
        ChatFragment.scheduleRefresh(this.chatFragment, System.currentTimeMillis() + 300000, new RefreshMessagesCallback(this));
    }

    @Override
    public Object invoke() {
        refresh();
        return Unit.INSTANCE;
    }
}
