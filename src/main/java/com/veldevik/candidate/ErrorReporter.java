package com.veldevik.candidate;

import android.util.Log;

import org.jetbrains.annotations.NotNull;

/**
 * 上报捕获到的异常
 * No crash-report service is connected: the error is written to the log.
 */
public final class ErrorReporter {
  private static final String TAG = "ErrorReporter";

  public static final ErrorReporter INSTANCE = new ErrorReporter();

  private ErrorReporter() {
  }

  public final void reportError(@NotNull Throwable e) {
    Log.e(TAG, "caught error", e);
  }
}
