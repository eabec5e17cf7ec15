package com.veldevik.candidate.widget.tablayout;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * The onSelected override turns fake bold on and reports the index. The onDeselected override turns it off.
 */
public class CommonToolbarTabTitleView extends SimplePagerTitleView {
    private OnTitleSelectedListener listener;
    public CommonToolbarTabTitleView(Context context) {
        this(context, null);
    }

    public CommonToolbarTabTitleView(Context context, OnTitleSelectedListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        getPaint().setFakeBoldText(false);
        setTextColor(mNormalColor);
        // When mSelectedColor equals mNormalColor the text color does not change, so invalidate forces the bold change
        // to redraw.
        if (mSelectedColor == mNormalColor) {
            invalidate();
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        getPaint().setFakeBoldText(true);
        setTextColor(mSelectedColor);
        if (mSelectedColor == mNormalColor) {
            invalidate();
        }
        // The listener is optional; the one-argument constructor passes null.
        if (listener != null) {
            listener.onItemSelected(index);
        }
    }



}
