package com.veldevik.candidate.ui.search;

import com.veldevik.candidate.data.model.DataModelHolder;

import i.o2.t.j0;

/**
 * Stateless shared instance; each invoke returns whatever getAlternate() yields at that moment.
 */
final class AlternateModelSupplier extends j0<DataModelHolder> implements i.o2.s.a<DataModelHolder> {
   public static final AlternateModelSupplier INSTANCE = new AlternateModelSupplier();

   @Override
   @l.e.a.d_2
   public final DataModelHolder invoke() {
      return DataModelHolder.Companion.getAlternate();
   }

   AlternateModelSupplier() {
      super(0);
   }
}
