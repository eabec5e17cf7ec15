/*
 * Wraps the common service's getCommonData call as a Kotlin Function0 returning an Observable of
 * String, so it can be passed anywhere a no-argument supplier is expected.
 */
package com.veldevik.candidate.ui.me;

import io.reactivex.Observable;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import com.veldevik.candidate.data.core.Api;

/**
 * Stateless shared instance; each invoke calls getCommonData again, and 0 is its arity.
 */
final class CommonDataSupplier extends Lambda<Observable<String>> implements Function0<Observable<String>> {
   public static final CommonDataSupplier INSTANCE = new CommonDataSupplier();

   @Override
   @NotNull
   public final Observable<String> invoke() {
      return Api.INSTANCE.getCommon().getCommonData();
   }

   CommonDataSupplier() {
      super(0);
   }
}
