package com.veldevik.candidate.data.dispatch;

import h.d.j0;

public interface DispatcherProvider {
    /**
     * Implementations decide which j0 instance this returns; the interface declares nothing else.
     */
    j0 dispatcher();
}
