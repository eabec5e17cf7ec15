package com.ixlanor.app.wssocket;

import io.reactivex.ObservableOperator;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * A side effect class which only forwards onNext signals from the source to
 * the downstream.
 */
public class NextOnlyOperator<T> implements ObservableOperator<T, T> {

    public NextOnlyOperator(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    /**
     * The downstream to forward the onNext signals.
     */
    private final Observer<? super T> downstream;


    @Override
    public Observer<? super T> apply(final Observer<? super T> observer) throws Exception {
        // The lifted observer receives nothing; only downstream sees items.
        return new Observer<T>() {
            @Override
            public void onNext(T next) {
                // Exceptions thrown by downstream propagate back to the source.
                downstream.onNext(next);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            // Termination is never forwarded, so downstream never learns the source ended.
            @Override
            public void onComplete() {
                // ignored
            }

            @Override
            public void onError(Throwable e) {
                // ignored
            }
        };
    }


}
