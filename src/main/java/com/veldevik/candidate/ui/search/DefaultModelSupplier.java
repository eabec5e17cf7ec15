/*
 * Supplies the default DataModelHolder as a stateless zero-argument Kotlin function that callers
 * reuse through INSTANCE.
 */
package com.veldevik.candidate.ui.search;

import com.veldevik.candidate.data.model.DataModelHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class DefaultModelSupplier extends Lambda<DataModelHolder> implements Function0<DataModelHolder> {
   public static final DefaultModelSupplier INSTANCE = new DefaultModelSupplier();

   @Override
   @NotNull
   public final DataModelHolder invoke() {
      return DataModelHolder.Companion.getDefault();
   }

   DefaultModelSupplier() {
      // The arity passed to Lambda must match invoke's zero parameters.
      super(0);
   }
}
