package com.veldevik.candidate.data.dispatch;

import io.reactivex.Scheduler;

public interface DispatcherProvider {
    /**
     * Implementations decide which Scheduler instance this returns; the interface declares nothing else.
     */
    Scheduler dispatcher();
}
