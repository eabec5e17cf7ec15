/*
 * Translates each SelectType ordinal into a fixed case number, so code can switch on those numbers
 * instead of on the enum itself; both arrays hold the same mapping.
 */
package com.veldevik.candidate.ui.resume;

public final class KindSwitchMap {
    public static final int[] $SwitchMap$com$veldevik$candidate$ui$resume$SelectType = new int[SelectType.values().length];
    public static final int[] $SwitchMap$com$veldevik$candidate$ui$resume$SelectType$;

    static {
        // The numbers follow this listing, not declaration order: SCHOOL has ordinal 1 but gets 3,
        // and SPECIALTY keeps 2; any unlisted constant would stay 0.
        $SwitchMap$com$veldevik$candidate$ui$resume$SelectType[SelectType.CERTIFICATE.ordinal()] = 1;
        $SwitchMap$com$veldevik$candidate$ui$resume$SelectType[SelectType.SPECIALTY.ordinal()] = 2;
        $SwitchMap$com$veldevik$candidate$ui$resume$SelectType[SelectType.SCHOOL.ordinal()] = 3;
        $SwitchMap$com$veldevik$candidate$ui$resume$SelectType$ = new int[SelectType.values().length];
        $SwitchMap$com$veldevik$candidate$ui$resume$SelectType$[SelectType.CERTIFICATE.ordinal()] = 1;
        $SwitchMap$com$veldevik$candidate$ui$resume$SelectType$[SelectType.SPECIALTY.ordinal()] = 2;
        $SwitchMap$com$veldevik$candidate$ui$resume$SelectType$[SelectType.SCHOOL.ordinal()] = 3;
    }
}
