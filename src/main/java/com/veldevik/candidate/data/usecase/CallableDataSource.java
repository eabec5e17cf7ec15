/*
 * Wraps a no-argument function that builds a request's Observable. The function runs again on
 * every UseCase execute, not once at construction.
 */
package com.veldevik.candidate.data.usecase;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

/**
 * A request that takes no argument.
 */
public final class CallableDataSource<T> extends UseCase<T> {
    @NotNull
    private final Function0<? extends Observable<T>> caller;

    public CallableDataSource(@NotNull Function0<? extends Observable<T>> caller) {
        this.caller = caller;
    }

    @NotNull
    @Override
    protected Observable<T> buildUseCaseObservable() {
        return caller.invoke();
    }
}
