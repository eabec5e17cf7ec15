package com.veldevik.candidate.widget.flowlayout;

import android.view.View;

import i.o2.t.i0;

import l.e.a.d_2;

/**
 * Stateless; INSTANCE is the only instance because the constructor is private.
 */
public final class TagSelector {

    public static final TagSelector INSTANCE = new TagSelector();

    private TagSelector() {

    }

    /**
     * Visits every child of parent, SpacerView gaps included, and sets each one's selected state.
     */
    public final void selectOnly(@d_2 FlowLayout parent, @d_2 View tagView) {
        i0.f(parent, "parent");
        i0.f(tagView, "tagView");

        int count = parent.getChildCount();
        for (int i = 0; i < count; ++i) {
            View at = parent.getChildAt(i);
            i0.a((Object) at, "at");
            at.setSelected(i0.a(at, tagView));
        }
    }

}
