/*
 * A single shared function object that maps a PositionCollectReq to the Observable<Boolean>
 * returned by the collectPosition call of the API logic.
 */
package com.veldevik.candidate.ui.position;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model2.PositionCollectReq;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class PositionActionFunction
        extends Lambda<Observable<Boolean>>
        implements Function1<PositionCollectReq, Observable<Boolean>> {
    PositionActionFunction() {
        super(1);
    }

    @NotNull
    @Override
    public final Observable<Boolean> invoke(@NotNull PositionCollectReq it) {
        // A null request fails here with an exception before any API call is made.
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Api.INSTANCE.getLogic().collectPosition(it);
    }

    public static final PositionActionFunction instance = new PositionActionFunction();

    /**
     * Both static fields refer to the same object.
     */
    public static final PositionActionFunction INSTANCE = instance;
}
