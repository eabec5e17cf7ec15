/*
 * Turns an interval tick count into remaining seconds by subtracting it from the Integer in the
 * shared reference; with 60 stored, tick 5 gives 55.
 */
package com.veldevik.candidate.dialog;

import kotlin.jvm.internal.Ref;

final class CountdownMapper<T, R> implements rx.functions.Func1<T, R> {

    public final int remainingAt(Long elapsed) {
        return (Integer) secondsRef.element - (int) elapsed.longValue();
    }

    @Override
    public Object call(final Object param) {
        return remainingAt((Long) param);
    }

    CountdownMapper(Ref.ObjectRef h_2) {
        secondsRef = h_2;
    }

    final Ref.ObjectRef secondsRef;

}
