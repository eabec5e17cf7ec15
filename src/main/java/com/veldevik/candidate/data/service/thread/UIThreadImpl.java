/*
 * Hands tasks to the main thread through one Handler on the main Looper, and can drop tasks that
 * have not run yet.
 */
package com.veldevik.candidate.data.service.thread;

import android.os.Handler;
import android.os.Looper;

import com.veldevik.candidate.data.dispatch.TaskExecutor;

import org.jetbrains.annotations.NotNull;

/**
 * 主线程执行器，请求结果在这里回到主线程
 */
public final class UIThreadImpl implements TaskExecutor {
  private final Handler handler = new Handler(Looper.getMainLooper());

  @Override
  public void execute(@NotNull Runnable runnable) {
    // Post always queues the task, even when called on the main thread, so the task never runs
    // inline.
    handler.post(runnable);
  }

  /**
   * Drops every task posted here that has not run yet.
   */
  public final void clear() {
    handler.removeCallbacksAndMessages(null);
  }
}
