/*
 * Passes a string to the im API's queryText and returns the resulting Boolean observable
 * unchanged. The function keeps no fields, so one shared INSTANCE serves every caller.
 */
package com.veldevik.candidate.ui.chat;

import com.veldevik.candidate.data.core.Api;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class ImTextQuery extends Lambda<Observable<Boolean>> implements Function1<String, Observable<Boolean>> {
    public static final ImTextQuery INSTANCE = new ImTextQuery();

    ImTextQuery() {
        super(1);
    }

    @Override
    @NotNull
    public final Observable<Boolean> invoke(@NotNull String str) {
        // Null input throws here.
        Intrinsics.checkParameterIsNotNull(str, "it");
        return Api.INSTANCE.getIm().queryText(str);
    }
}
