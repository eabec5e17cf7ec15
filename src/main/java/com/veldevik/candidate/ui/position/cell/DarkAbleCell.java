/*
 * Picks a cell's layout and its click background from one dark flag set at construction.
 * Subclasses supply both a dark and a light layout, and getItemLayoutRes is final, so the flag
 * alone decides which one is used.
 */
package com.veldevik.candidate.ui.position.cell;

import android.support.annotation.LayoutRes;

import com.veldevik.candidate.R;
import com.veldevik.candidate.ui.base.listcell.SimpleCell;

public abstract class DarkAbleCell extends SimpleCell {

    @LayoutRes
    public abstract int getDarkItemLayoutRes();

    @LayoutRes
    public abstract int getLightItemLayoutRes();

    private final boolean dark;

    public DarkAbleCell(boolean dark) {
        this.dark = dark;
    }

    @Override
    public final int getItemLayoutRes() {
        return dark ? getDarkItemLayoutRes() : getLightItemLayoutRes();
    }

    @Override
    public int getItemBackgroundResource() {
        return dark ? R.drawable.selector_recycler_item_bg_dark : R.drawable.selector_recycler_item_bg;
    }
}
