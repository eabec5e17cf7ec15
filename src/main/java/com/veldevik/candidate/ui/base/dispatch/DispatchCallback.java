/*
 * A dispatch participant is first asked, on a worker thread, whether it accepts or rejects another
 * callback. Later, on the main thread, it receives a dispatchable together with a Bundle.
 */
package com.veldevik.candidate.ui.base.dispatch;

import android.os.Bundle;
import android.support.annotation.MainThread;
import android.support.annotation.WorkerThread;

import org.jetbrains.annotations.NotNull;

public interface DispatchCallback extends Dispatchable {

  @WorkerThread
  boolean accepts(@NotNull DispatchCallback dispatche);

  @WorkerThread
  boolean rejects(@NotNull DispatchCallback dispatche);

  @MainThread
  void onMainDispatch(@NotNull Dispatchable dispatchable, @NotNull Bundle bundle);

}
