package com.veldevik.candidate.dialog;

import i.o2.t.g1;

final class CountdownMapper<T, R> implements n.r.p<T, R> {

    /**
     * Remaining = start − elapsed. Example: start 60, elapsed 15 gives 45.
     */
    public final int remainingAt(Long elapsed) {
        return (Integer) secondsRef.a - (int) elapsed.longValue();
    }

    @Override
    public Object call(final Object param) {
        return remainingAt((Long) param);
    }

    CountdownMapper(g1.h_2 h_2) {
        secondsRef = h_2;
    }

    final g1.h_2 secondsRef;

}
