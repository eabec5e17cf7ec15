/*
 * Turns an API failure into false for a Boolean callback, so a caller waiting for a yes/no answer
 * learns the operation failed. The exception is discarded after its null check.
 */
package com.veldevik.candidate.ui;

import com.veldevik.candidate.data.domain.exception.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class FailureForwardCallback extends Lambda<Unit> implements Function1<ApiException, Unit> {
    final Function1<? super Boolean, Unit> callback;

    FailureForwardCallback(Function1<? super Boolean, Unit> function1) {
        super(1);
        this.callback = function1;
    }

    public final void notifyFailure(@NotNull ApiException it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Function1<? super Boolean, Unit> function1 = this.callback;
        // With no callback the failure is swallowed with no signal. A call with an exception
        // therefore always reports false, never true.
        if (function1 != null) {
            function1.invoke(false);
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(ApiException apiException) {
        notifyFailure(apiException);
        return Unit.INSTANCE;
    }
}
