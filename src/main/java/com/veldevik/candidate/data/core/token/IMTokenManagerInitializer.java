/*
 * Supplies the single IMTokenManager that IMTokenManager's synchronized lazy delegate holds, built
 * with the default token key.
 */
package com.veldevik.candidate.data.core.token;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class IMTokenManagerInitializer extends Lambda<IMTokenManager> implements Function0<IMTokenManager> {
   public static final IMTokenManagerInitializer INSTANCE = new IMTokenManagerInitializer();

   @Override
   @NotNull
   public final IMTokenManager invoke() {
      // Mask 1 sets bit 0, so the constructor drops the null argument and uses its built-in key
      // string.
      return new IMTokenManager(null, 1, null);
   }

   IMTokenManagerInitializer() {
      super(0);
   }
}
