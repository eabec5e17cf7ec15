/*
 * Singleton one-argument Kotlin function that shows an ApiException's error message as an alert
 * through FeedbackUtil, usable wherever a Function1 error callback is accepted.
 */
package com.veldevik.candidate.ui.me;

import com.veldevik.candidate.data.domain.exception.ApiException;
import com.veldevik.candidate.dialog.FeedbackUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class ErrorHandler extends Lambda implements Function1 {
   public static final ErrorHandler INSTANCE = new ErrorHandler();

   public final void showError(@NotNull ApiException it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      FeedbackUtil.showAlert(it.getErrorMessage());
   }

   @Override
   public Object invoke(Object error) {
      // The untyped argument is cast to ApiException, so any other type throws ClassCastException;
      // Unit stands in as Kotlin's void result.
      this.showError((ApiException)error);
      return Unit.INSTANCE;
   }

   ErrorHandler() {
      super(1);
   }
}
