package com.veldevik.candidate.data.usecase;

import com.veldevik.candidate.data.core.Api;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import org.jetbrains.annotations.NotNull;

/**
 * One request. The source is built on Api's thread executor, so a lambda that throws while
 * building it reaches the observer's onError like any request error. Results come back on Api's
 * post-execution thread.
 */
public abstract class UseCase<T> {

    @NotNull
    protected abstract Observable<T> buildUseCaseObservable();

    public final void execute(@NotNull Observer<? super T> observer) {
        Observable.defer(new Callable<ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> call() {
                        return buildUseCaseObservable();
                    }
                })
                .subscribeOn(Schedulers.from(Api.INSTANCE.getThreadExecutor()))
                .observeOn(Schedulers.from(Api.INSTANCE.getPostExecutionThread()))
                .subscribe(observer);
    }
}
