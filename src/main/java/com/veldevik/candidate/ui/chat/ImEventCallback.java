/*
 * Turns an ApiException into an alert that shows its error message and discards the string
 * argument. The generic invoke casts both objects, so a caller that passes anything other than a
 * String and an ApiException gets a ClassCastException.
 */
package com.veldevik.candidate.ui.chat;

import com.veldevik.candidate.data.domain.exception.ApiException;
import com.veldevik.candidate.dialog.FeedbackUtil;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;

final class ImEventCallback extends Lambda implements Function2 {
    public static final ImEventCallback INSTANCE = new ImEventCallback();

    ImEventCallback() {
        super(2);
    }

    public final void onEvent(@NotNull String str, @NotNull ApiException apiException) {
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
