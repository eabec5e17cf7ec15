/*
 * Holds three identical lookup tables that turn a PositionCompanyType into a small case number for
 * switch statements, with POSITION mapped to 1 and COMPANY to 2.
 */
package com.veldevik.candidate.ui.search;

import com.veldevik.candidate.data.domain.modeltype.PositionCompanyType;

public final class WhenMappings {
   /**
    * Each table has one slot per enum constant, indexed by ordinal, so any constant not set below
    * keeps 0, which matches neither case number.
    */
   public static final int[] $SwitchMap$com$veldevik$candidate$data$domain$modeltype$ModelType = new int[PositionCompanyType.values().length];
   public static final int[] $SwitchMap$com$veldevik$candidate$data$domain$modeltype$ModelType$;
   public static final int[] $SwitchMap$com$veldevik$candidate$data$domain$modeltype$ModelType$$;

   static {
      // Example: if POSITION's ordinal is 0, slot 0 holds 1, so a switch on this table takes case
      // 1.
      $SwitchMap$com$veldevik$candidate$data$domain$modeltype$ModelType[PositionCompanyType.POSITION.ordinal()] = 1;
      $SwitchMap$com$veldevik$candidate$data$domain$modeltype$ModelType[PositionCompanyType.COMPANY.ordinal()] = 2;
      $SwitchMap$com$veldevik$candidate$data$domain$modeltype$ModelType$ = new int[PositionCompanyType.values().length];
      $SwitchMap$com$veldevik$candidate$data$domain$modeltype$ModelType$[PositionCompanyType.POSITION.ordinal()] = 1;
      $SwitchMap$com$veldevik$candidate$data$domain$modeltype$ModelType$[PositionCompanyType.COMPANY.ordinal()] = 2;
      $SwitchMap$com$veldevik$candidate$data$domain$modeltype$ModelType$$ = new int[PositionCompanyType.values().length];
      $SwitchMap$com$veldevik$candidate$data$domain$modeltype$ModelType$$[PositionCompanyType.POSITION.ordinal()] = 1;
      $SwitchMap$com$veldevik$candidate$data$domain$modeltype$ModelType$$[PositionCompanyType.COMPANY.ordinal()] = 2;
   }
}
