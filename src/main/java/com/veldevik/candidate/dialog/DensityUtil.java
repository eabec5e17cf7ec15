/*
 * Converts between dp, sp and pixel values using the display metrics of the given context's
 * resources. The singleton holds no state, so each call reads the current metrics again.
 */
package com.veldevik.candidate.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DensityUtil {
    public static final DensityUtil INSTANCE = new DensityUtil();

    /**
     * applyDimension multiplies dpValue by the display density, and the int cast truncates. For
     * example, density 1.5 and 3.3 dp give 4.95, which returns 4.
     */
    public final int dp2px(@NotNull Context context, float dpValue) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Resources r = context.getResources();
        float scale = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, r.getDisplayMetrics());
        return (int)scale;
    }

    /**
     * Divides by densityDpi/160 and adds 0.5 before the cast, so positive results round to the
     * nearest value. For example, 301 px at 480 dpi gives 100.33 + 0.5, which returns 100.
     */
    public final int px2dp(@NotNull Context context, float pxValue) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Resources r = context.getResources();
        float scale = r.getDisplayMetrics().densityDpi;
        return (int)(pxValue * 160 / scale + 0.5F);
    }

    /**
     * Divides by scaledDensity with the same +0.5 rounding. For example, 46 px at 3.0 gives 15.33
     * + 0.5, which returns 15.
     */
    public final int px2sp(@NotNull Context context, float pxValue) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Resources r = context.getResources();
        float scale = r.getDisplayMetrics().scaledDensity;
        return (int)(pxValue / scale + 0.5F);
    }

    /**
     * applyDimension multiplies spValue by scaledDensity, and the result is truncated rather than
     * rounded.
     */
    public final int sp2px(@NotNull Context context, float spValue) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Resources r = context.getResources();
        float scale = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, r.getDisplayMetrics());
        return (int)scale;
    }

    private DensityUtil() {
    }
}
