/*
 * Pairs an id and a Pages value with a two-argument function, and passes both to it each time
 * UseCase builds the request. The same id and Pages object are passed to every call.
 */
package com.veldevik.candidate.data.usecase;

import com.veldevik.candidate.data.proxy.PageActionParameter.Pages;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;

/**
 * A request for one page of the data of one id.
 */
public final class IdActionDataSource<ID, T> extends UseCase<T> {
    /**
     * Not annotated, so a null id reaches the caller function unchanged.
     */
    private final ID id;
    @NotNull
    private final Pages pages;
    @NotNull
    private final Function2<? super ID, ? super Pages, ? extends Observable<T>> caller;

    public IdActionDataSource(ID id, @NotNull Pages pages, @NotNull Function2<? super ID, ? super Pages, ? extends Observable<T>> caller) {
        this.id = id;
        this.pages = pages;
        this.caller = caller;
    }

    @NotNull
    @Override
    protected Observable<T> buildUseCaseObservable() {
        return caller.invoke(id, pages);
    }
}
