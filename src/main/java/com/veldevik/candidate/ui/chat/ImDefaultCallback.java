/*
 * Shows the error message of an ApiException as an alert and ignores the string that comes with
 * it. The function holds no state, so callers share the single INSTANCE. The untyped invoke casts
 * its two arguments and forwards them to onEvent.
 */
package com.veldevik.candidate.ui.chat;

import com.veldevik.candidate.data.domain.exception.ApiException;
import com.veldevik.candidate.dialog.FeedbackUtil;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;

final class ImDefaultCallback extends Lambda implements Function2 {
    public static final ImDefaultCallback INSTANCE = new ImDefaultCallback();

    ImDefaultCallback() {
        // Arity 2 matches the two-argument invoke below.
        super(2);
    }

    public final void onEvent(@NotNull String str, @NotNull ApiException apiException) {
        Intrinsics.checkParameterIsNotNull(str, "<anonymous parameter 0>");
        // Both arguments must be non-null; a null in either one throws before any alert is shown.
        Intrinsics.checkParameterIsNotNull(apiException, "e");
        FeedbackUtil.showAlert(apiException.getErrorMessage());
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        onEvent((String) obj, (ApiException) obj2);
        return Unit.INSTANCE;
    }
}
