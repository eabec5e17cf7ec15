/*
 * Stateless request function handed to the id proxy in ImageUploader.upload. It maps each
 * UploadTask to the Observable<String> returned by the common API's upload.
 */
package com.veldevik.candidate.dialog;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model2.UploadTask;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class UploadRequestFunction extends Lambda<Observable<String>> implements Function1<UploadTask, Observable<String>> {
    public static final UploadRequestFunction INSTANCE = new UploadRequestFunction();

    @Override
    @NotNull
    public final Observable<String> invoke(@NotNull UploadTask it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Api.INSTANCE.getCommon().upload(it);
    }

    /**
     * 1 is the arity given to Lambda.
     */
    UploadRequestFunction() {
        super(1);
    }
}
