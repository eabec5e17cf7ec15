/*
 * Static RxJava helpers for socket event streams. They share one upstream among subscribers with
 * replay, relay SocketEvent signals typed as Object, replace errors with a placeholder value, and
 * filter a mixed stream down to one class.
 */
package com.ixlanor.app.wssocket;

import android.support.annotation.NonNull;

import com.ixlanor.app.wssocket.protocol.event.base.SocketEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOperator;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

/**
 * Utility class for RxJava transformations
 */
public class RxOperators {

    /**
     * replay() here has no size bound, so every value since connection is buffered and re-emitted
     * to each later subscriber.
     */
    @NonNull
    public static <T> ObservableTransformer<? super T, ? extends T> replayTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // replay() yields a connectable source; refCount() connects it on the first
                // subscriber and disconnects when the last one disposes.
                return upstream.replay().refCount();
            }
        };
    }

    /**
     * All four signals pass through unchanged; only the element type widens to Object so the
     * result can merge with other Object streams.
     */
    public static ObservableOperator<Object, SocketEvent> subscribeForward() {

        return observer -> new Observer<SocketEvent>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(SocketEvent value) {
                observer.onNext(value);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        };
    }

    @NonNull
    public static Function<Throwable, Object> emptyErrorMapper() {
        // Each error becomes a fresh plain Object, which ofType later drops unless the requested
        // class is Object itself.
        return o -> new Object();
    }

    @NonNull
    public static <T> ObservableTransformer<Object, T> ofType(@NonNull final Class<T> clazz) {
        // Nulls are dropped, and the unchecked cast cannot fail because isInstance already passed.
        return upstream -> upstream.filter(o -> o != null && clazz.isInstance(o))
                .map(o -> (T) o);
    }
}
