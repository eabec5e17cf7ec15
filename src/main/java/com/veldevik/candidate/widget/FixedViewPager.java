/*
 * A ViewPager whose touch interception swallows any Throwable thrown by ViewPager's own handling.
 */
package com.veldevik.candidate.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class FixedViewPager extends ViewPager {
    public FixedViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // On any error the event is not intercepted, so it continues to the child views.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Throwable t) {
            // ignore exception
            return false;
        }
    }

    public FixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
