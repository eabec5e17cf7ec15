/*
 * Supplies the single AppTokenManager that AppTokenManager's synchronized lazy delegate holds,
 * built with the default token key.
 */
package com.veldevik.candidate.data.core.token;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class AppTokenManagerInitializer extends Lambda<AppTokenManager> implements Function0<AppTokenManager> {
   public static final AppTokenManagerInitializer INSTANCE = new AppTokenManagerInitializer();

   @Override
   @NotNull
   public final AppTokenManager invoke() {
      // Mask 1 sets bit 0, so the constructor drops the null argument and uses its built-in key
      // string.
      return new AppTokenManager(null, 1, null);
   }

   AppTokenManagerInitializer() {
      super(0);
   }
}
