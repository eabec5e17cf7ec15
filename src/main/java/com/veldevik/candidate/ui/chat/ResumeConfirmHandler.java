/*
 * Handles a failed confirmation by showing the ApiException's error message as an alert. The
 * boolean flag is unboxed and passed in but never read, and the stateless function is shared
 * through INSTANCE.
 */
package com.veldevik.candidate.ui.chat;

import com.veldevik.candidate.data.domain.exception.ApiException;
import com.veldevik.candidate.dialog.FeedbackUtil;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;

final class ResumeConfirmHandler extends Lambda implements Function2 {
    public static final ResumeConfirmHandler INSTANCE = new ResumeConfirmHandler();

    ResumeConfirmHandler() {
        super(2);
    }

    public final void onConfirm(boolean z, @NotNull ApiException apiException) {
        Intrinsics.checkParameterIsNotNull(apiException, "e");
        FeedbackUtil.showAlert(apiException.getErrorMessage());
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A null Boolean here would throw when it is unboxed.
        onConfirm(((Boolean) obj).booleanValue(), (ApiException) obj2);
        return Unit.INSTANCE;
    }
}
