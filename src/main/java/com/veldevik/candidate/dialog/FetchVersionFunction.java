/*
 * Adapts the common API's version lookup to a one-argument Kotlin function for
 * ProxyFactory.createIdProxy. invoke unboxes any Number id to a long, so Integer 105 and Long 105
 * both become 105L.
 */
package com.veldevik.candidate.dialog;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model2.VersionResponse;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class FetchVersionFunction extends Lambda implements Function1 {

    public static final FetchVersionFunction INSTANCE = new FetchVersionFunction();

    @NotNull
    public final Observable<VersionResponse> fetch(long id) {
        return Api.INSTANCE.getCommon().getVersion(id);
    }

    @Override
    public Object invoke(Object id) {
        return fetch(((Number) id).longValue());
    }

    FetchVersionFunction() {
        super(1);
    }
}
