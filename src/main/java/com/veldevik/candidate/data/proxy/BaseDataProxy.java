package com.veldevik.candidate.data.proxy;

import com.veldevik.candidate.data.domain.exception.ApiException;
import com.veldevik.candidate.data.usecase.UseCase;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import org.jetbrains.annotations.NotNull;

/**
 * Runs the proxies' requests and keeps the ones still running, so unbind can drop them. Every
 * error reaches the proxy as an ApiException.
 */
abstract class BaseDataProxy implements UnBounder {
    private final CompositeDisposable running = new CompositeDisposable();

    interface Result<T> {
        void success(T data);

        void failed(@NotNull ApiException e);
    }

    final <T> void execute(@NotNull UseCase<T> source, @NotNull final Result<T> result) {
        DisposableObserver<T> observer = new DisposableObserver<T>() {
            @Override
            public void onNext(T data) {
                result.success(data);
            }

            @Override
            public void onError(Throwable e) {
                running.delete(this);
                result.failed(ApiException.from(e));
            }

            @Override
            public void onComplete() {
                running.delete(this);
            }
        };
        running.add(observer);
        source.execute(observer);
    }

    /**
     * Running requests are dropped and their results never arrive. A thorough unbind also lets go
     * of the callbacks; otherwise the proxy can be requested again with the same callbacks.
     */
    @Override
    public void unbind(boolean thorough) {
        running.clear();
        if (thorough) {
            releaseCallbacks();
        }
    }

    abstract void releaseCallbacks();
}
