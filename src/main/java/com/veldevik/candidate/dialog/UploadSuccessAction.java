/*
 * Success handler that ImageUploader.upload registers through onSuccess. It passes the string
 * result to the callback's onSuccess; the task is only null-checked.
 */
package com.veldevik.candidate.dialog;

import com.veldevik.candidate.data.model2.UploadTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class UploadSuccessAction extends Lambda implements Function2 {
    final ImageUploader.UploadCallback callback;

    /**
     * Generic bridge: casts the task and the result, so non-matching types throw
     * ClassCastException. It always returns Unit.
     */
    @Override
    public Object invoke(Object id, Object data) {
        invoke((UploadTask) id, (String) data);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull UploadTask id, @NotNull String data) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.callback.onSuccess(data);
    }

    UploadSuccessAction(ImageUploader.UploadCallback callback) {
        super(2);
        this.callback = callback;
    }
}
