package com.veldevik.candidate.data.usecase;

import com.veldevik.candidate.data.proxy.PageActionParameter.Pages;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

/**
 * A request for one page.
 */
public final class ActionDataSource<T> extends UseCase<T> {
    @NotNull
    private final Pages pages;
    @NotNull
    private final Function1<? super Pages, ? extends Observable<T>> caller;

    public ActionDataSource(@NotNull Pages pages, @NotNull Function1<? super Pages, ? extends Observable<T>> caller) {
        this.pages = pages;
        this.caller = caller;
    }

    /**
     * The Pages instance is read when the request starts, not when this source was made.
     */
    @NotNull
    @Override
    protected Observable<T> buildUseCaseObservable() {
        return caller.invoke(pages);
    }
}
