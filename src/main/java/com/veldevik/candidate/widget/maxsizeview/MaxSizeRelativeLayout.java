/*
 * Measures this RelativeLayout no wider than maxWidth by rewriting the width spec before
 * RelativeLayout measures; setMaxWidth requests a new layout so a change applies.
 */
package com.veldevik.candidate.widget.maxsizeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 限制最大宽度的 RelativeLayout; 最大宽度不大于 0 时不限制
 */
public class MaxSizeRelativeLayout extends RelativeLayout {
    private int maxWidth;

    public MaxSizeRelativeLayout(Context context) {
        super(context);
    }

    public MaxSizeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec is rewritten when the parent allows unlimited width or more than maxWidth. For
        // example, EXACTLY 1080 with maxWidth 720 becomes EXACTLY 720. UNSPECIFIED becomes AT_MOST
        // 720, so narrower content keeps its own width.
        if (maxWidth > 0 && (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                || MeasureSpec.getSize(widthMeasureSpec) > maxWidth)) {
            int mode = MeasureSpec.getMode(widthMeasureSpec);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, mode == MeasureSpec.UNSPECIFIED ? MeasureSpec.AT_MOST : mode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
