/*
 * Reacts to a (String, ApiException) event by ignoring both values and asking its owning
 * ScheduledRefresh to refresh, which schedules the next message refresh. Unlike the alert
 * callbacks it holds a reference, so each ScheduledRefresh gets its own instance.
 */
package com.veldevik.candidate.ui.chat;

import com.veldevik.candidate.data.domain.exception.ApiException;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;

final class ImRefreshCallback extends Lambda implements Function2 {
    final ScheduledRefresh this$0;

    ImRefreshCallback(ScheduledRefresh scheduledRefresh) {
        super(2);
        this.this$0 = scheduledRefresh;
    }

    public final void onEvent(@NotNull String str, @NotNull ApiException apiException) {
        Intrinsics.checkParameterIsNotNull(str, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(apiException, "<anonymous parameter 1>");
        // An error here therefore shows nothing to the user and only causes another refresh to be
        // scheduled.
        this.this$0.refresh();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        onEvent((String) obj, (ApiException) obj2);
        return Unit.INSTANCE;
    }
}
