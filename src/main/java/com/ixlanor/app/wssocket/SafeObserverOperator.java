/*
 * Lift operator that mirrors each signal to a side observer before passing it to the lifted
 * observer. A done flag lets only the first terminal signal through and ignores later items.
 * Failures in the side observer are caught, and fatal ones are rethrown. A failing onComplete
 * turns into onError, and a failing onError is merged with the original into a CompositeException.
 * A failing onNext drops that item from the lifted stream while the stream goes on.
 */
package com.ixlanor.app.wssocket;

import io.reactivex.ObservableOperator;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;

import java.util.Arrays;

/**
 * A Operator implementation that exposes a side effect to a lifted
 * observable, that will receive notification when that lifted observable
 * terminates naturally or by error.
 */
class SafeObserverOperator<T> implements ObservableOperator<T, T> {

    public SafeObserverOperator(final Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    private final Observer<? super T> downstream;


    @Override
    public Observer<? super T> apply(final Observer<? super T> observer) throws Exception {
        return new Observer<T>() {

            // This is a plain field, relying on signals arriving serialized as the Observer
            // contract requires.
            private boolean done = false;

            @Override
            public void onComplete() {
                if (done) {
                    return;
                }
                // A non-fatal throw here is delivered to the lifted observer as an error.
                done = true;
                try {
                    downstream.onComplete();
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    observer.onError(t);
                    return;
                }
                observer.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                // Fatal errors are rethrown even after termination, before the done check.
                Exceptions.throwIfFatal(e);
                if (done) {
                    return;
                }
                done = true;
                try {
                    downstream.onError(e);
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    // The original error comes first in the composite, followed by the side
                    // observer's failure.
                    observer.onError(new CompositeException(
                            Arrays.asList(e, t)));
                    return;
                }
                observer.onError(e);
            }

            @Override
            public void onNext(T next) {
                if (done) {
                    return;
                }
                try {
                    downstream.onNext(next);
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    // Returning here means the lifted observer never sees this item; later items
                    // still flow.
                    return;
                }
                observer.onNext(next);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The side observer never receives onSubscribe.
                observer.onSubscribe(d);
            }
        };
    }


}
