package com.veldevik.candidate.widget.tablayout;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * The b override turns fake bold on and reports the index. The a override turns it off.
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
    public void a(int index, int totalCount) {
        super.a(index, totalCount);
        getPaint().setFakeBoldText(false);
        setTextColor(b);
        // When a_4 equals b the text color does not change, so invalidate forces the bold change
        // to redraw.
        if (a_4 == b) {
            invalidate();
        }
    }

    @Override
    public void b(int index, int totalCount) {
        super.b(index, totalCount);
        getPaint().setFakeBoldText(true);
        setTextColor(a_4);
        if (a_4 == b) {
            invalidate();
        }
        // The listener is optional; the one-argument constructor passes null.
        if (listener != null) {
            listener.onItemSelected(index);
        }
    }



}
