/*
 * Runs background tasks on a ThreadPoolExecutor whose threads are named android_0, android_1 and
 * so on.
 */
package com.veldevik.candidate.data.service.thread;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

/**
 * 后台线程池，请求在这里执行
 */
public final class ThreadExecutor implements Executor {
  /**
   * With an unbounded queue, MAX_POOL_SIZE and KEEP_ALIVE_SECONDS have no effect.
   * ThreadPoolExecutor grows past its core size only when the queue refuses a task, and core
   * threads do not time out by default.
   */
  private static final int CORE_POOL_SIZE = 3;
  private static final int MAX_POOL_SIZE = 5;
  private static final long KEEP_ALIVE_SECONDS = 10L;

  private final ThreadPoolExecutor threadPoolExecutor;

  public ThreadExecutor() {
    // The queue is unbounded, so the pool stays at the core size and extra tasks wait.
    threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_SECONDS,
        TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new JobThreadFactory());
  }

  @Override
  public void execute(@NotNull Runnable runnable) {
    // Tasks start in submission order but may finish in any order, since up to three run at once.
    threadPoolExecutor.execute(runnable);
  }

  private static final class JobThreadFactory implements ThreadFactory {
    /**
     * Counts from 0 within each factory, so the first thread is android_0. The atomic increment
     * keeps names distinct when threads are created concurrently.
     */
    private final AtomicInteger counter = new AtomicInteger(0);

    @Override
    public Thread newThread(@NotNull Runnable runnable) {
      return new Thread(runnable, "android_" + counter.getAndIncrement());
    }
  }
}
