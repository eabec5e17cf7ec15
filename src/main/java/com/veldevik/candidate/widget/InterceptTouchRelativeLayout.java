/*
 * A RelativeLayout that claims every touch gesture for itself, so its children never receive touch
 * events and cannot be clicked.
 */
package com.veldevik.candidate.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 如果有事件的传递就不让点击
 */
public final class InterceptTouchRelativeLayout extends RelativeLayout {

    public InterceptTouchRelativeLayout(Context context) {
        this(context, null, 0);
    }

    public InterceptTouchRelativeLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public InterceptTouchRelativeLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Intercepting from the first down event means the rest of each gesture goes to this
        // layout's own onTouchEvent instead of to a child.
        return true;
    }
}
