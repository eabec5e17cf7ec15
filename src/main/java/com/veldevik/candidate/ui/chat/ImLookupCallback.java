/*
 * Reports a failed request by passing the ApiException's error message to FeedbackUtil.showAlert.
 * The String argument is checked for null but otherwise unused, and invoke returns Unit after
 * forwarding the cast arguments to onEvent.
 */
package com.veldevik.candidate.ui.chat;

import com.veldevik.candidate.data.domain.exception.ApiException;
import com.veldevik.candidate.dialog.FeedbackUtil;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;

final class ImLookupCallback extends Lambda implements Function2 {
    public static final ImLookupCallback INSTANCE = new ImLookupCallback();

    ImLookupCallback() {
        super(2);
    }

    public final void onEvent(@NotNull String str, @NotNull ApiException apiException) {
        // A null in either argument throws, so no alert is shown in that case.
        Intrinsics.checkParameterIsNotNull(str, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(apiException, "e");
        FeedbackUtil.showAlert(apiException.getErrorMessage());
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        onEvent((String) obj, (ApiException) obj2);
        return Unit.INSTANCE;
    }
}
