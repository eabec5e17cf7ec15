/*
 * Supplies the alternate DataModelHolder as a stateless zero-argument Kotlin function, shared
 * through the single INSTANCE.
 */
package com.veldevik.candidate.ui.search;

import com.veldevik.candidate.data.model.DataModelHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class AlternateModelSupplier extends Lambda<DataModelHolder> implements Function0<DataModelHolder> {
   public static final AlternateModelSupplier INSTANCE = new AlternateModelSupplier();

   @Override
   @NotNull
   public final DataModelHolder invoke() {
      return DataModelHolder.Companion.getAlternate();
   }

   AlternateModelSupplier() {
      // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
      super(0);
   }
}
