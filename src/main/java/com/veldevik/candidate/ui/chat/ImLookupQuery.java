/*
 * Wraps the im API's lookup call as a one-argument function from an id to an Observable of
 * Boolean. It is stateless, so it is used through the shared INSTANCE.
 */
package com.veldevik.candidate.ui.chat;

import com.veldevik.candidate.data.core.Api;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class ImLookupQuery extends Lambda<Observable<Boolean>> implements Function1<String, Observable<Boolean>> {
    public static final ImLookupQuery INSTANCE = new ImLookupQuery();

    ImLookupQuery() {
        super(1);
    }

    @Override
    @NotNull
    public final Observable<Boolean> invoke(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "id");
        // The observable is returned as lookup builds it; nothing here subscribes to it.
        return Api.INSTANCE.getIm().lookup(str);
    }
}
