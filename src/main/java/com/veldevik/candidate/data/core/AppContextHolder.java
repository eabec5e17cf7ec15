package com.veldevik.candidate.data.core;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the application context for the data layer. After clear() the next getContext() takes
 * it from AppManager2 again.
 */
public final class AppContextHolder {
  public static final AppContextHolder INSTANCE = new AppContextHolder();

  @Nullable
  private Context context;

  private AppContextHolder() {
  }

  @NotNull
  public final synchronized Context getContext() {
    if (context == null) {
      context = AppManager2.INSTANCE.getAppContext();
    }
    return context;
  }

  public final synchronized void clear() {
    context = null;
  }
}
