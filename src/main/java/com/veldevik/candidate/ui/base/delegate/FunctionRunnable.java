package com.veldevik.candidate.ui.base.delegate;

import kotlin.jvm.functions.Function0;

/**
 * Adapts a Kotlin function without arguments to a {@link Runnable}.
 */
final class FunctionRunnable implements Runnable {
    private final Function0 function;

    FunctionRunnable(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        // Any value the function returns is discarded; run only triggers the call.
        this.function.invoke();
    }
}
