/*
 * A text view that serves as one tag in TagView. A registered listener hears about each click
 * before the normal click handling runs. The controller flag marks the one tag that TagView turns
 * into its expand control.
 */
package com.veldevik.candidate.widget.tagview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class Tag extends AppCompatTextView {

    /**
     * True only for the ellipsis tag; TagView's click dispatcher checks it to expand instead of
     * forwarding the click.
     */
    private boolean controller;
    private OnTagClickListener clickListener;

    public Tag(Context context) {
        this(context, null);
    }

    boolean getController() {
        return controller;
    }

    @Override
    public boolean performClick() {
        // The listener runs first, then the normal click handling, whose result is returned.
        if (clickListener != null) {
            clickListener.onTagClick(this);
        }
        return super.performClick();
    }

    void setController(boolean controller) {
        this.controller = controller;
    }

    void setOnTagClickListener(OnTagClickListener clickListener) {
        // A view that is not clickable does not reach performClick from touches, so registering a
        // listener turns clicking on.
        if (!isClickable()) {
            setClickable(true);
        }
        this.clickListener = clickListener;
    }

    public Tag(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Tag(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    interface OnTagClickListener {
        void onTagClick(Tag tag);
    }

}
