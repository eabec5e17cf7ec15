/*
 * Configures line decorations for a RecyclerView through a chainable Options wrapper around
 * RecyclerViewItemDecoration.Builder. Options.Companion.create makes an Options that holds a
 * Context and a fresh builder. Each setter forwards one setting to that builder and returns the
 * same Options; length settings are first converted from dp to pixels with DensityUtil and the
 * Context. setDecorationStyle then builds the decoration and adds it to the RecyclerView, so every
 * setting has to be made before that call. createCommonPaddingDecoration supplies a preset with 20
 * dp start and end padding and a 0.5 dp line.
 */
package com.veldevik.candidate.flyweight.decoration;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.RecyclerView;

import com.veldevik.candidate.dialog.DensityUtil;

import org.jetbrains.annotations.NotNull;

public final class DecorationStyles {
    public static final DecorationStyles INSTANCE = new DecorationStyles();

    private DecorationStyles() {
    }


    /**
     * Builds from the settings the builder holds at call time and adds the result. Calling it
     * again on the same RecyclerView adds another decoration rather than replacing the first one.
     */
    public final void setDecorationStyle(@NotNull RecyclerView recyclerView,
                                         @NotNull Options options) {
        recyclerView.addItemDecoration(options.builder.build());
    }

    /**
     * 创建通用的装饰器
     */
    @NotNull
    public final Options createCommonPaddingDecoration(
            @NotNull Context context) {
        // Mask 2 makes the static setPadding reuse the start value for the end, so (20, 0) becomes
        // 20 dp on both sides. The int values go through setPadding(int, int) to the float
        // overload, which converts both to pixels; the 0.5 dp thickness is set after that.
        Options options = Options.setPadding(Options.Companion.create(context), 20, 0, 2, null).setThickness(0.5f);
        return options;
    }

    public static final class Options {

        public static final Companion Companion = new Companion();

        /**
         * 设置背景色
         */
        @NotNull
        public final Options setColor(@NotNull String color) {
            builder.setColor(color);
            return this;
        }

        /**
         * 设置背景色
         */
        @NotNull
        public final Options setColor(@ColorInt int color) {
            builder.setColor(color);
            return this;
        }
        /**
         * 设置补丁色
         */
        @NotNull
        public final Options setRepairColor(@NotNull String color) {
            builder.setRepairColor(color);
            return this;
        }

        /**
         * 设置补丁色
         */
        @NotNull
        public final Options setRepairColor(@ColorInt int color) {
            builder.setRepairColor(color);
            return this;
        }
        /**
         * 设置线的粗细
         * @param thicknessDp 粗细（dp）
         */

        @NotNull
        public final Options setThickness(float thicknessDp) {
            // The builder receives a pixel value converted with this Options' Context, not the dp
            // value that was passed in.
            builder.setThickness(DensityUtil.INSTANCE.dp2px(this.context, thicknessDp));
            return this;
        }

        /**
         * 设置线的粗细
         * @param thicknessDp 粗细（dp）
         */
        @NotNull
        public final Options setThickness(int thicknessDp) {
            // The int overloads for thickness, dash gap, dash width and grid spacing widen the
            // value to float and delegate, so each setting is converted from dp in only one place.
            return this.setThickness((float) thicknessDp);
        }

        /**
         * 设置虚线之间的间距
         * @param dashGap 虚线之间的间距
         */

        @NotNull
        public final Options setDashGap(float dashGap) {
            // The dash gap is given in dp and stored in pixels, like the thickness.
            builder.setDashGap(DensityUtil.INSTANCE.dp2px(this.context, dashGap));
            return this;
        }

        /**
         * 设置虚线之间的间距
         * @param dashGap 虚线之间的间距
         */
        @NotNull
        public final Options setDashGap(int dashGap) {
            return this.setDashGap((float) dashGap);
        }

        @NotNull
        public final Options setDashWidth(float dashWidth) {
            // The dash width is converted from dp to pixels in the same way as the dash gap.
            builder.setDashWidth(DensityUtil.INSTANCE.dp2px(this.context, dashWidth));
            return this;
        }

        @NotNull
        public final Options setDashWidth(int dashWidth) {
            return this.setDashWidth((float) dashWidth);
        }

        /**
         * 设置带有图片的背景色
         */
        @NotNull
        public final Options setDrawableId(@DrawableRes int drawableId) {
            builder.setDrawableId(drawableId);
            return this;
        }

        /**
         * 设置网格底部是否可见
         */
        @NotNull
        public final Options setGridBottomVisible(boolean visible) {
            builder.setGridBottomVisible(visible);
            return this;
        }

        /**
         * 设置网格左侧是否可见
         */
        @NotNull
        public final Options setGridLeftVisible(boolean visible) {
            builder.setGridLeftVisible(visible);
            return this;
        }

        /**
         * 设置网格右侧是否可见
         */
        @NotNull
        public final Options setGridRightVisible(boolean visible) {
            builder.setGridRightVisible(visible);
            return this;
        }

        /**
         * 设置网格顶部是否可见
         */
        @NotNull
        public final Options setGridTopVisible(boolean visible) {
            builder.setGridTopVisible(visible);

            return this;
        }

        /**
         * 设置网格水平间距
         */
        @NotNull
        public final Options setGridHorizontalSpacing(float spacing) {
            // The horizontal spacing is given in dp and handed to the builder in pixels.
            builder.setGridHorizontalSpacing(DensityUtil.INSTANCE.dp2px(this.context, spacing));
            return this;
        }

        @NotNull
        public final Options setGridHorizontalSpacing(int spacing) {
            return this.setGridHorizontalSpacing((float) spacing);
        }

        /**
         * 设置网格垂直间距
         */
        @NotNull
        public final Options setGridVerticalSpacing(float spacing) {
            // The vertical spacing is converted from dp to pixels in the same way as the
            // horizontal spacing.
            builder.setGridVerticalSpacing(DensityUtil.INSTANCE.dp2px(this.context, spacing));
            return this;
        }

        @NotNull
        public final Options setGridVerticalSpacing(int spacing) {
            return this.setGridVerticalSpacing((float) spacing);
        }

        // mask 第 2 位置位时 paddingEnd 取 paddingStart
        public static Options setPadding(Options options, float paddingStart, float paddingEnd, int mask, Object marker) {
            // Only the bit with value 2 is tested, and any other bits leave the given end in
            // place. Example: (10, 4, mask 0) keeps 4 dp at the end, while (10, 4, mask 2) uses 10
            // dp.
            float end;
            if ((mask & 2) != 0) {
                end = paddingStart;
            } else {
                end = paddingEnd;
            }

            return options.setPadding(paddingStart, end);
        }

        // mask 第 2 位置位时 paddingEnd 取 paddingStart
        public static Options setPadding(Options options, int paddingStart, int paddingEnd, int mask, Object marker) {
            // Applies the same mask rule to whole dp values; the result goes through
            // setPadding(int, int), which widens both values to float.
            int end;
            if ((mask & 2) != 0) {
                end = paddingStart;
            } else {
                end = paddingEnd;
            }

            return options.setPadding(paddingStart, end);
        }
        /**
         * 设置起止内边距
         *
         * @param paddingStart 起始内边距（dp）
         * @param paddingEnd 结束内边距（dp）
         */
        @NotNull
        public  final Options setPadding(float paddingStart, float paddingEnd) {
            // Start and end are converted separately with the same Context. Both are written on
            // every call, so a call replaces any earlier padding on both sides.
            builder.setPaddingStart(DensityUtil.INSTANCE.dp2px(this.context, paddingStart));
            builder.setPaddingEnd(DensityUtil.INSTANCE.dp2px(this.context, paddingEnd));
            return this;
        }

        /**
         * 设置起止内边距
         *
         * @param paddingStart 起始内边距（dp）
         * @param paddingEnd 结束内边距（dp）
         */
        @NotNull
        public  final Options setPadding(int paddingStart, int paddingEnd) {
            return this.setPadding((float) paddingStart,
                    (float) paddingEnd);
        }
        /**
         * 设置第一行可见
         */
        @NotNull
        public  final Options setFirstLineVisible(boolean visible) {
            builder.setFirstLineVisible(visible);
            return this;
        }


        /**
         * 设置最后一行可见
         */
        @NotNull
        public final Options setLastLineVisible(boolean visible) {
            builder.setLastLineVisible(visible);
            return this;
        }

        /**
         * The varargs array is passed straight to the builder; a call with no arguments passes an
         * empty array.
         */
        @NotNull
        public final Options setIgnoreTypes(@NotNull int... types) {
            builder.setIgnoreTypes(types);
            return this;
        }

        /**
         * Exposes the wrapped builder for settings not covered here. Changes made through it show
         * up in the next setDecorationStyle, because both use this same builder instance.
         */
        @NotNull
        public final RecyclerViewItemDecoration.Builder getBuilder() {
            return builder;
        }


        /**
         * Used to create the builder and, in the length setters, to convert dp to pixels.
         */
        private final Context context;

        @NotNull
        private final RecyclerViewItemDecoration.Builder builder;


        /**
         * Private, so instances are made through Companion.create; the builder receives the same
         * Context.
         */
        private Options(Context context) {
            this.context = context;
            this.builder = new RecyclerViewItemDecoration.Builder(this.context);
        }


        /**
         * 创建构建器
         */

        public static final class Companion {
            private Companion() {
            }

            /**
             * Returns a new Options on each call, each with its own builder, so presets made this
             * way do not share settings.
             */
            @NotNull
            public final Options create(@NotNull Context context) {
                return new Options(context);
            }

        }

    }
}
