/*
 * A TabLayout that, while fixedMode is on, measures each tab at its natural width on every measure
 * pass and picks fixed mode when their sum fits the available width, otherwise scrollable.
 * TabLayout keeps its requested maximum tab width private, so reflection reads it once after
 * inflation and then sets it to 0 for fixed mode or back to the saved value for scrollable mode.
 * Field handles are cached, and a reflection failure only prints a stack trace.
 */
package com.veldevik.candidate.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public class FixedTabLayout extends TabLayout {
    private boolean fixedMode = true;
    /**
     * Requested maximum tab width read in onFinishInflate, before the mode is forced to
     * scrollable.
     */
    private Integer savedTabMaxWidth;
    /**
     * Resolved on first use and reused by the getter and the setters.
     */
    private Field maxWidthField;
    private Field minWidthField;
    private String logTag = "FixedTabLayout";
    private int tabMaxWidth;

    public FixedTabLayout(Context context) {
        super(context);
    }

    private Integer getRequestedTabMaxWidth() {
        try {
            if (maxWidthField == null) {
                Field maxWidthF = TabLayout.class.getDeclaredField("requestedTabMaxWidth");
                maxWidthF.setAccessible(true);
                maxWidthField = maxWidthF;
            }
            return (Integer) maxWidthField.get(this);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Reached only when the lookup or read threw; the stack trace has already been printed.
        return null;
    }

    private void setDefaultRequestedTabMaxWidth(int maxWidth) {
        try {
            if (maxWidthField == null) {
                Field maxWidthF = TabLayout.class.getDeclaredField("requestedTabMaxWidth");
                maxWidthF.setAccessible(true);
                maxWidthField = maxWidthF;
            }
            maxWidthField.set(this, maxWidth);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void setDefaultRequestedTabMinWidth(int maxWidth) {
        // Stores the given value in the minimum-width field, resolving and caching the handle on
        // first use.
        try {
            if (minWidthField == null) {
                Field maxWidthF = TabLayout.class.getDeclaredField("mRequestedTabMinWidth");
                maxWidthF.setAccessible(true);
                minWidthField = maxWidthF;
            }
            minWidthField.set(this, maxWidth);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public void setFixed(boolean fixed) {
        this.fixedMode = fixed;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Read before setTabMode, which leaves the view scrollable until the first measure
        // decides.
        savedTabMaxWidth = getRequestedTabMaxWidth();
        setTabMode(MODE_SCROLLABLE);
        Log.d(logTag, "onFinishInflate mRequestedTabMaxWidth " + savedTabMaxWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With fixedMode off the view measures like a plain TabLayout and keeps whichever mode was
        // last chosen.
        if (!fixedMode) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int specWidthSize = MeasureSpec.getSize(widthMeasureSpec);
            int specWidthMode = MeasureSpec.getMode(widthMeasureSpec);
            int specHeight = MeasureSpec.getSize(heightMeasureSpec);
            int specHeightMode = MeasureSpec.getMode(heightMeasureSpec);
            Log.d(logTag, "==================");
            switch (specWidthMode) {
                case MeasureSpec.AT_MOST:
                    Log.d(logTag, "specWidthMode  AT_MOST " + specWidthSize + " " + specHeight);
                    break;
                case MeasureSpec.EXACTLY:
                    Log.d(logTag, "specWidthMode  EXACTLY " + specWidthSize + " " + specHeight);
                    break;
                case MeasureSpec.UNSPECIFIED:
                    Log.d(logTag, "specWidthMode  UNSPECIFIED " + specWidthSize + " " + specHeight);
                    break;
            }
            // Child 0 is the TabLayout's tab strip, whose children are the tab views; it is
            // measured with the parent's width spec before the tabs are summed.
            ViewGroup slidingTabStrip = (ViewGroup) getChildAt(0);
            slidingTabStrip.measure(widthMeasureSpec, getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), slidingTabStrip.getLayoutParams().height));
            getMeasuredWidth();
            specWidthSize = MeasureSpec.getSize(widthMeasureSpec);
            int childWidth = measureChildrenWidth(widthMeasureSpec, heightMeasureSpec);
            Log.d(logTag, "child total Width: " + childWidth
                    + " child: " + slidingTabStrip.getMeasuredWidth()
                    + " our: " + getMeasuredWidth()
                    + " largerThanParent false");
            // With an UNSPECIFIED width the spec size may be 0, so any tabs count as too wide.
            // Example: tabs of 120, 150 and 100 px sum to 370, fixed with max width 0 in 400 px
            // but scrollable in 360 px.
            if (childWidth <= specWidthSize) {
                if (childWidth < specWidthSize) {//child width smaller
                    setDefaultRequestedTabMaxWidth(0);
                    setTabMode(TabLayout.MODE_FIXED);
                } else {//got the same width
                    setDefaultRequestedTabMaxWidth(0);
                    setTabMode(TabLayout.MODE_FIXED);
                }
            } else {//got a larger width
                // savedTabMaxWidth is null when onFinishInflate never ran (a tab layout made in
                // code) or its reflection failed; the max width is then left as it is.
                if (savedTabMaxWidth != null) setDefaultRequestedTabMaxWidth(savedTabMaxWidth);
                setTabMode(TabLayout.MODE_SCROLLABLE);
            }
            // The parent measure runs last so it uses the mode and maximum width just chosen.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    // 以不受限的宽度测量每个tab，返回它们的宽度之和
    private int measureChildrenWidth(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup slidingTabStrip = (ViewGroup) getChildAt(0);
        int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), slidingTabStrip.getLayoutParams().height);
        // An UNSPECIFIED spec of size 0 lets each tab take its natural width regardless of the
        // space available.
        int parentWidthMaxSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int count = slidingTabStrip.getChildCount();
        int childTotalWidth = 0;
        for (int i = 0; i < count; i++) {
            View child = slidingTabStrip.getChildAt(i);
            child.measure(parentWidthMaxSpec, childHeightSpec);
            childTotalWidth += child.getMeasuredWidth();
        }
        return childTotalWidth;
    }

    public FixedTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
