/*
 * Builds an Android Dialog through a fluent Builder that collects content, style, cancel
 * behaviour, window size and gravity. Each setter returns the same Builder so calls chain. Nothing
 * touches a Dialog until build(), which applies all settings in one pass.
 */
package com.veldevik.candidate.data.login.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.LayoutRes;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.jetbrains.annotations.NotNull;

/**
 * 对话框: 内容布局、样式、能否取消、窗口大小与位置
 */
public final class DialogBuilder {

    /**
     * The class has no instances; only the nested Builder is used.
     */
    private DialogBuilder() {
    }

    public static final class Builder {
        @NotNull
        private final Activity activity;
        @LayoutRes
        private int layoutRes;
        private View contentView;
        /**
         * Defaults to true, so the dialog closes on the back key and on an outside tap unless this
         * is changed.
         */
        private boolean cancelable = true;
        /**
         * A style of 0 means none was set, and build() then uses the plain Dialog constructor.
         */
        @StyleRes
        private int style;
        /**
         * Width and height default to WRAP_CONTENT and gravity to CENTER, giving a content-sized,
         * centred window.
         */
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private int gravity = Gravity.CENTER;

        public Builder(@NotNull Activity activity) {
            this.activity = activity;
        }

        /**
         * 内容布局
         */
        @NotNull
        public Builder setLayout(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            // Clearing the view here, together with build() preferring a view, means whichever of
            // setLayout or setContentView(View) was called last wins.
            this.contentView = null;
            return this;
        }

        /**
         * 同 setLayout
         */
        @NotNull
        public Builder setContentView(@LayoutRes int layoutRes) {
            return setLayout(layoutRes);
        }

        /**
         * 内容视图
         */
        @NotNull
        public Builder setContentView(@NotNull View view) {
            // layoutRes is not cleared, but build() checks contentView first, so the view takes
            // precedence.
            this.contentView = view;
            return this;
        }

        /**
         * 能否以返回键或点击外部关闭
         */
        @NotNull
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        @NotNull
        public Builder setStyle(@StyleRes int style) {
            this.style = style;
            return this;
        }

        /**
         * 窗口的宽与高(px 或 WindowManager.LayoutParams 的 MATCH_PARENT / WRAP_CONTENT)
         */
        @NotNull
        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * 窗口在屏幕中的位置
         */
        @NotNull
        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        @NotNull
        public Dialog build() {
            Dialog dialog = style != 0 ? new Dialog(activity, style) : new Dialog(activity);
            if (contentView != null) {
                dialog.setContentView(contentView);
            } else {
                dialog.setContentView(layoutRes);
            }
            dialog.setCancelable(cancelable);
            // Both cancel flags follow the one setting, so back-key and outside-tap closing cannot
            // be set apart.
            dialog.setCanceledOnTouchOutside(cancelable);
            Window window = dialog.getWindow();
            // getWindow can return null, and in that case gravity and size are skipped and the
            // dialog keeps its defaults.
            if (window != null) {
                window.setGravity(gravity);
                window.setLayout(width, height);
            }
            return dialog;
        }

        /**
         * 同 build
         */
        @NotNull
        public Dialog createDialog() {
            return build();
        }
    }
}
