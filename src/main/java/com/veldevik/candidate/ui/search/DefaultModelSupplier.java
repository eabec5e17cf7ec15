package com.veldevik.candidate.ui.search;

import com.veldevik.candidate.data.model.DataModelHolder;

import i.o2.t.j0;

/**
 * Stateless shared instance; each invoke returns whatever getDefault() yields at that moment.
 */
final class DefaultModelSupplier extends j0<DataModelHolder> implements i.o2.s.a<DataModelHolder> {
   public static final DefaultModelSupplier INSTANCE = new DefaultModelSupplier();

   @Override
   @l.e.a.d_2
   public final DataModelHolder invoke() {
      return DataModelHolder.Companion.getDefault();
   }

   DefaultModelSupplier() {
      super(0);
   }
}
