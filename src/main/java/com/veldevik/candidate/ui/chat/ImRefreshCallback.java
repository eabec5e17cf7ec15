package com.veldevik.candidate.ui.chat;

import com.veldevik.candidate.data.login.exception.ApiException;

import i.o2.s.p;
import i.o2.t.i0;
import i.o2.t.j0;
import i.w1;

final class ImRefreshCallback extends j0 implements p {
    final ScheduledRefresh this$0;

    ImRefreshCallback(ScheduledRefresh scheduledRefresh) {
        super(2);
        this.this$0 = scheduledRefresh;
    }

    /**
     * Both arguments are ignored, so any error calls refresh again and schedules a new 5-minute
     * refresh instead of showing an alert.
     */
    public final void onEvent(@l.e.a.d_2 String str, @l.e.a.d_2 ApiException apiException) {
        i0.f(str, "<anonymous parameter 0>");
        i0.f(apiException, "<anonymous parameter 1>");
        this.this$0.refresh();
    }

    @Override
    public Object a(Object obj, Object obj2) {
        onEvent((String) obj, (ApiException) obj2);
        return w1.a;
    }
}
