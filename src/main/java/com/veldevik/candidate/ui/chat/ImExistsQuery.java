/*
 * Maps an id string to the Boolean observable returned by the im API's isExists call. It holds no
 * state, so it is exposed as one shared INSTANCE.
 */
package com.veldevik.candidate.ui.chat;

import com.veldevik.candidate.data.core.Api;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class ImExistsQuery extends Lambda<Observable<Boolean>> implements Function1<String, Observable<Boolean>> {
    public static final ImExistsQuery INSTANCE = new ImExistsQuery();

    ImExistsQuery() {
        super(1);
    }

    @Override
    @NotNull
    public final Observable<Boolean> invoke(@NotNull String str) {
        // A null id throws here, before any API request is built.
        Intrinsics.checkParameterIsNotNull(str, "id");
        return Api.INSTANCE.getIm().isExists(str);
    }
}
