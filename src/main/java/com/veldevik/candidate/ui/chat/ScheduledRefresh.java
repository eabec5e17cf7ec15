package com.veldevik.candidate.ui.chat;

import i.o2.t.j0;
import i.w1;

final class ScheduledRefresh extends j0 implements i.o2.s.a {
    final ChatFragment chatFragment;

    ScheduledRefresh(ChatFragment chatFragment) {
        super(0);
        this.chatFragment = chatFragment;
    }

    public final void refresh() {
        // Due 300000 ms (300 s, i.e. 5 minutes) after now. The callback receives this object to
        // reach the fragment.
        ChatFragment.scheduleRefresh(this.chatFragment, System.currentTimeMillis() + 300000, new RefreshMessagesCallback(this));
    }

    @Override
    public Object invoke() {
        refresh();
        return w1.a;
    }
}
