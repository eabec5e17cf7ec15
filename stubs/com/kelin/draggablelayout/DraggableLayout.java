// Stand-in for the kelin DraggableLayout (com.kelin.draggablelayout), not served: only what the app calls.
package com.kelin.draggablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A vertical panel that slides down until only its first child (the handle) shows, and up to
 * show all of it. It starts closed; open() slides it up, and dragging the handle moves it, settling
 * open or closed by the nearer end.
 */
public class DraggableLayout extends LinearLayout {
    private final int touchSlop;
    private boolean opened;
    private boolean dragging;
    private float downY;
    private float downTranslation;

    public DraggableLayout(Context context) {
        this(context, null);
    }

    public DraggableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void open() {
        settle(true);
    }

    private float closedTranslation() {
        View handle = getChildAt(0);
        return handle == null ? 0 : getHeight() - handle.getHeight();
    }

    private void settle(boolean open) {
        opened = open;
        animate().translationY(open ? 0 : closedTranslation()).setDuration(200L).start();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!opened && !dragging) {
            setTranslationY(closedTranslation());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                View handle = getChildAt(0);
                // Only drags that start on the handle move the panel; the rest go to the content.
                if (handle == null || event.getY() > handle.getBottom()) {
                    return false;
                }
                downY = event.getRawY();
                downTranslation = getTranslationY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getRawY() - downY) > touchSlop) {
                    dragging = true;
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return getChildCount() > 0 && event.getY() <= getChildAt(0).getBottom();
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                float translation = downTranslation + event.getRawY() - downY;
                setTranslationY(Math.max(0, Math.min(closedTranslation(), translation)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    settle(getTranslationY() < closedTranslation() / 2);
                }
                return true;
            default:
                return true;
        }
    }
}
