/*
 * Converts between dp, sp and pixels and sizes views as a share of the screen, all from the
 * DisplayMetrics of the given Context or Activity. density and scaledDensity give the pixels per
 * dp and per sp.
 */
package com.veldevik.candidate.data.text;

import android.app.Activity;
import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * 屏幕尺寸与 dp 换算
 */
public final class DensityUtils {
    public static final DensityUtils INSTANCE = new DensityUtils();
    public static final Companion Companion = new Companion();

    private DensityUtils() {
    }

    /**
     * dp 转为 px, 四舍五入
     */
    public static int dp2px(@NotNull Context context, double dp) {
        // Adding 0.5 before the cast rounds positive values, so 10 dp at density 2.75 is 27.5 +
        // 0.5, giving 28 px. Negative inputs still truncate toward zero after the 0.5 is added.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }

    /**
     * sp 转为 px(随系统字体大小), 四舍五入
     */
    public static int sp2px(@NotNull Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * 屏幕宽度的 ratio 倍(px)
     */
    public static int widthByRatio(@NotNull Activity activity, double ratio) {
        return (int) (activity.getResources().getDisplayMetrics().widthPixels * ratio);
    }

    /**
     * 屏幕高度的 ratio 倍(px)
     */
    public static int heightByRatio(@NotNull Activity activity, double ratio) {
        // Truncates like widthByRatio. A 1920 px tall screen times 0.72 is 1382.4, which gives
        // 1382.
        return (int) (activity.getResources().getDisplayMetrics().heightPixels * ratio);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * 屏幕宽度的 ratio 倍(px)
         */
        public final int getScreenWidth(@NotNull Context context, double ratio) {
            return (int) (context.getResources().getDisplayMetrics().widthPixels * ratio);
        }
    }
}
