/*
 * Turns an activity result into a one-argument callback. The result must arrive without an
 * exception and with code -1. Then the selected dictionary is taken from the returned intent and
 * passed to the wrapped callback. Any other result is dropped.
 */
package com.veldevik.candidate.ui;

import android.content.Intent;

import com.veldevik.candidate.ui.resume.ResumeEditSelectorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class ActivityResultCallback extends Lambda<Unit> implements Function3<Integer, Intent, Exception, Unit> {
    final Function1 callback;

    ActivityResultCallback(Function1 function1) {
        super(3);
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(Integer num, Intent intent, Exception exc) {
        // Unboxing here means a null result code throws NullPointerException before any check
        // runs.
        invoke(num.intValue(), intent, exc);
        return Unit.INSTANCE;
    }

    public final void invoke(int resCode, @NotNull Intent data, @Nullable Exception e) {
        // The intent must be non-null even for failed results, because this check runs before the
        // success test.
        Intrinsics.checkParameterIsNotNull(data, "data");
        // -1 is Activity.RESULT_OK
        if (e == null && resCode == -1) {
            // Cancelled or failed results never call the callback, so it gets no failure signal.
            callback.invoke(ResumeEditSelectorFragment.Companion.getSelectedDict(data));
        }
    }
}
