/*
 * Static helpers for the soft keyboard. They show, hide or toggle it for a view, estimate whether
 * it is up and how tall it is from the gap between the decor view and the visible display frame,
 * and set an activity's soft input mode. toggleKeyboard goes through isKeyboardShown to
 * getKeyboardHeight. On SDK 20 and later, getKeyboardHeight subtracts the bar height from
 * getNavigationBarHeight.
 */
package com.veldevik.candidate.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘操作工具类
 */

public class KeyboardUtils {

    /**
     * 隐藏键盘
     *
     * @param view 焦点view
     */
    public static void hideKeyboard(@NonNull View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 显示键盘
     *
     * @param view 焦点view
     */
    public static void showKeyboard(@NonNull View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The view is made focusable and given focus first, because the input method shows input
        // only for a focused view.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * 切换键盘状态
     *
     * @param view 焦点view
     */
    public static void toggleKeyboard(View view) {
        Context context = view.getContext();
        // The view's context must itself be an Activity; any other Context fails this cast.
        if (isKeyboardShown((Activity) context)) {
            hideKeyboard(view);
        } else {
            showKeyboard(view);
        }
    }

    /**
     * 由于键盘本身的高度改变而导致的窗口可见区域的改变
     * 一般都是由于键盘的弹出而导致的窗口可见区的变化
     */
    public static boolean isKeyboardVisible(@NonNull Window window) {
        // Any nonzero gap between decor height and the visible frame's bottom, less the navigation
        // bar on SDK 20+, counts as visible, with no threshold. Example: decor 2000, rect.bottom 1200
        // and no navigation bar gives 800, so true.
        int height = window.getDecorView().getHeight();
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        int gap = height - rect.bottom;
        if (Build.VERSION.SDK_INT >= 20) {
            gap -= ViewUtils.INSTANCE.getVirtualBarHeight(window.getContext());
        }
        return gap != 0;
    }

    public static boolean isKeyboardShown(Activity activity) {
        return getKeyboardHeight(activity) != 0;
    }

    /**
     * Decor是所有View的最顶层的父视图，我们可以通过这个view拿到渲染视图的大小(事实上，Decor它本身是一个FrameLayout)
     * 里面包含了TitleBar和ContentView
     * 通过它的可视区域计算键盘高度
     */
    public static int getKeyboardHeight(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Example: root height 2000 and visible bottom 1100 give 900; on SDK 20+, a 100 px
        // navigation bar leaves a keyboard height of 800.
        int height = activity.getWindow().getDecorView().getRootView().getHeight() - rect.bottom;
        if (Build.VERSION.SDK_INT >= 20) {
            // SDK >= 20 时减去导航栏高度
            return height - getNavigationBarHeight(activity);
        }
        return height;
    }

    @TargetApi(17)
    public static int getNavigationBarHeight(Activity activity) {
        // getMetrics gives the usable height without system bars and getRealMetrics the full
        // display height, which needs API 17. The difference is the bar, e.g. 2160 real and 2040
        // usable give 120, and it is 0 when real is not larger.
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        activity.getWindowManager().getDefaultDisplay()
                .getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight)
            return realHeight - usableHeight;
        return 0;
    }

    public static void setSoftInputMode(Activity activity, int softInputMode) {
        // Attributes are not touched for a finishing activity, and they are written back only when
        // the mode actually changes.
        if (!activity.isFinishing()) {
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            if (attributes.softInputMode != softInputMode) {
                attributes.softInputMode = softInputMode;
                activity.getWindow().setAttributes(attributes);
            }
        }
    }
}
