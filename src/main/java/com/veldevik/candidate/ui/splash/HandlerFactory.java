/*
 * Builds the Handler that SplashStarter creates lazily, so none exists until a delayed callback
 * first needs one.
 */
package com.veldevik.candidate.ui.splash;

import android.os.Handler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class HandlerFactory extends Lambda<Handler> implements Function0<Handler> {
    public static final HandlerFactory INSTANCE = new HandlerFactory();

    HandlerFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final Handler invoke() {
        // The no-argument constructor binds to the calling thread's Looper, so the first
        // getHandler call needs such a thread.
        return new Handler();
    }
}
