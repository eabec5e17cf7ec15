/*
 * Binds one id to a function that builds its request Observable. buildUseCaseObservable applies
 * the function to the stored id each time a request runs.
 */
package com.veldevik.candidate.data.usecase;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

/**
 * A request for one id.
 */
public final class IdDataSource<ID, T> extends UseCase<T> {
    private final ID id;
    @NotNull
    private final Function1<? super ID, ? extends Observable<T>> caller;

    public IdDataSource(ID id, @NotNull Function1<? super ID, ? extends Observable<T>> caller) {
        this.id = id;
        this.caller = caller;
    }

    @NotNull
    @Override
    protected Observable<T> buildUseCaseObservable() {
        return caller.invoke(id);
    }
}
