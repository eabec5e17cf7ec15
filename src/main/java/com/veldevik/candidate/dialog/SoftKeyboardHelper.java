/*
 * Resizes an activity's content view so it fits above the soft keyboard. attach() builds a helper
 * whose constructor reads the status bar height, takes the first child of the content frame and
 * registers a global layout listener on it. On each layout pass the listener records the child's
 * height once, then adjustContentHeight() compares the window's visible frame with the root view
 * height and sets the child's layout height either to the visible area or back to the recorded
 * height.
 */
package com.veldevik.candidate.dialog;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftKeyboardHelper {
    
    private View contentView;
    
    /**
     * Ensures initialHeight is taken only from the first layout pass, before any height set by
     * this helper.
     */
    private boolean isFirstLayout = true;
    private int statusBarHeight;
    private int initialHeight;
    /**
     * Starts at 0, so the first pass with a nonzero visible height always applies a height.
     */
    private int lastVisibleHeight;
    private FrameLayout.LayoutParams contentParams;
    
    private SoftKeyboardHelper(Activity activity) {
        int resourceId = activity.getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isFirstLayout) {
                    initialHeight = contentView.getHeight();
                    isFirstLayout = false;
                }
                adjustContentHeight();
            }
        });
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }
    
    private void adjustContentHeight() {
        int visibleHeight = computeVisibleHeight();
        // Skips passes with an unchanged visible height, so the layout pass caused by
        // requestLayout() below stops here.
        if (visibleHeight != lastVisibleHeight) {
            int rootViewHeight = contentView.getRootView().getHeight();
            // Example: root 1920 and visible 1000 give 920, above 1920/4 = 480, so the keyboard
            // counts as shown and the height becomes 1000, plus the status bar height on API 19
            // and up.
            int heightDifference = rootViewHeight - visibleHeight;
            //检测键盘是否弹出
            if (heightDifference > (rootViewHeight / 4)) {
                // 自适应高度
                if (Build.VERSION.SDK_INT >= 19) {
                    contentParams.height = rootViewHeight - heightDifference + statusBarHeight;
                } else {
                    contentParams.height = rootViewHeight - heightDifference;
                }
            } else {
                // keyboard probably just became hidden
                contentParams.height = initialHeight;
            }
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }
    
    /**
     * 绑定键盘高度弹出监听器
     */
    public static void attach(Activity activity) {
        // The instance is not kept here; the registered listener holds the only reference to it.
        new SoftKeyboardHelper(activity);
    }
    
    private int computeVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }
}
