/*
 * Supplies a fresh SubscribeModel on every call through one shared no-argument Function0, so each
 * caller gets its own model.
 */
package com.veldevik.candidate.ui.subscribe;

import com.veldevik.candidate.data.model.SubscribeModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class SubscribeModelFactory extends Lambda<SubscribeModel> implements Function0<SubscribeModel> {
   public static final SubscribeModelFactory INSTANCE = new SubscribeModelFactory();

   @Override
   @NotNull
   public final SubscribeModel invoke() {
      return new SubscribeModel();
   }

   SubscribeModelFactory() {
      // The arity of 0 matches the no-argument invoke.
      super(0);
   }
}
