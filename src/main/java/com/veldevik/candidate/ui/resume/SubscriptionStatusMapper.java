/*
 * Maps a string to the Observable of Boolean returned by the Api logic's verify call for that
 * string.
 */
package com.veldevik.candidate.ui.resume;

import com.veldevik.candidate.data.core.Api;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class SubscriptionStatusMapper extends Lambda<Observable<Boolean>> implements Function1<String, Observable<Boolean>> {
    public static final SubscriptionStatusMapper INSTANCE = new SubscriptionStatusMapper();

    @Override
    @NotNull
    public final Observable<Boolean> invoke(@NotNull String str) {
        // A null string is rejected here, so verify is not reached with null through this
        // function.
        Intrinsics.checkParameterIsNotNull(str, "it");
        // The Observable is returned as is; this function does not subscribe to it.
        return Api.INSTANCE.getLogic().verify(str);
    }

    SubscriptionStatusMapper() {
        super(1);
    }
}
