package com.veldevik.candidate.ui.main;

import com.veldevik.candidate.data.core.Api;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class UnreadTotalSupplier extends Lambda<Observable<Long>> implements Function0<Observable<Long>> {
    /**
     * Holds no state, so this one shared instance serves every caller.
     */
    public static final UnreadTotalSupplier INSTANCE = new UnreadTotalSupplier();

    UnreadTotalSupplier() {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
    }

    @Override
    @NotNull
    public final Observable<Long> invoke() {
        return Api.INSTANCE.getIm().getUnreadTotal();
    }
}
