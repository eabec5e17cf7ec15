/*
 * Failure handler that ImageUploader.upload registers through onFailed. It receives the task and
 * the ApiException and passes the exception's error message to the caller's UploadCallback.
 */
package com.veldevik.candidate.dialog;

import com.veldevik.candidate.data.domain.exception.ApiException;
import com.veldevik.candidate.data.model2.UploadTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class UploadErrorAction extends Lambda implements Function2 {
    final ImageUploader.UploadCallback callback;

    /**
     * Generic bridge: casts both arguments, so a wrong type throws ClassCastException. It always
     * returns Unit.
     */
    @Override
    public Object invoke(Object id, Object e) {
        invoke((UploadTask) id, (ApiException) e);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull UploadTask id, @NotNull ApiException e) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(e, "e");
        this.callback.onError(e.getErrorMessage());
    }

    /**
     * 2 is the arity given to Lambda.
     */
    UploadErrorAction(ImageUploader.UploadCallback callback) {
        super(2);
        this.callback = callback;
    }
}
