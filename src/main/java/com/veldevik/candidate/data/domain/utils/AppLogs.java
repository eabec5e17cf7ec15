package com.veldevik.candidate.data.domain.utils;

import android.util.Log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The app's log, on android.util.Log: log() at debug level, error() at error level, under the
 * tag "AppLogs" unless one is given. Reached through Default or Companion.
 */
public final class AppLogs {

    private static final String TAG = "AppLogs";

    private static final AppLogs INSTANCE = new AppLogs();

    private AppLogs() {
    }

    public void log(@Nullable String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public void log(@NotNull String tag, @Nullable String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public void error(@Nullable String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static final class Default {

        private Default() {
        }

        @NotNull
        public static AppLogs get() {
            return INSTANCE;
        }

        @NotNull
        public static AppLogs getLogger() {
            return INSTANCE;
        }

        @NotNull
        public static AppLogs logger() {
            return INSTANCE;
        }
    }

    public static final class Companion {

        private Companion() {
        }

        @NotNull
        public static AppLogs getInstance() {
            return INSTANCE;
        }
    }
}
