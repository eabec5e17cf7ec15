/*
 * Lets the user drag a content view sideways to reveal a menu view beside it, inside a
 * RelativeLayout, using a ViewDragHelper. onInterceptTouchEvent and onTouchEvent pass touches to
 * the helper. Its callback clamps the content's horizontal position, shifts the menu by the same
 * amount and updates state. It also reports a slide fraction to an OnStateChangedListener. On
 * release, the direction flags recorded while clamping decide whether the layout settles open,
 * runs open() or closes. onFinishInflate and onSizeChanged cache the children, margins and
 * slideRange that every drag and layout depends on.
 */
package com.veldevik.candidate.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.veldevik.candidate.ErrorReporter;
import com.veldevik.candidate.R;
import com.veldevik.candidate.data.text.DensityUtils;
import com.veldevik.candidate.dialog.ViewUtils;

public class SideSlipLayout extends RelativeLayout implements View.OnClickListener{
    /**
     * The two orientations are 1 and 2, and any other value takes the right-hand branches, since
     * every check compares against ORIENTATION_LEFT.
     */
    public static final int ORIENTATION_LEFT = 1;
    public static final int ORIENTATION_RIGHT = ORIENTATION_LEFT + 1;

    /**
     * STATE_OPEN is 2 << 3 = 16, so the states are 16, 17 and 18 and never equal an orientation
     * value.
     */
    public static final int STATE_OPEN = ORIENTATION_RIGHT << 3;
    public static final int STATE_CLOSED = STATE_OPEN + 1;
    public static final int STATE_DRAGGING = STATE_CLOSED + 1;

    /**
     * Set on each drag step by clampViewPositionHorizontal and read in onViewReleased; during a
     * drag exactly one of the two is true.
     */
    private boolean openDirection = false;
    private boolean closeDirection = false;

    private boolean allowSwipe; // 是否允许滑动
    private boolean allowDelete = false; //是否允许删除

    /**
     * Only updateState writes this, so it follows the content view's actual left edge.
     */
    private int state = STATE_CLOSED;

    /**
     * Written by dispatchTouch: true when the last event went to the helper as a horizontal move.
     */
    private boolean intercepting;
    private float downX;
    private float downY;
    private ViewDragHelper dragHelper;
    private View contentView;
    private View menuView;
    /**
     * settling is true while the content rests between the ends; pendingReset, set when the finger
     * lifts mid-drag, lets updateState clear settling once the content comes to rest at an end.
     */
    private boolean settling;
    private boolean pendingReset;
    /**
     * menuWidth + menuLeftMargin, computed in onSizeChanged; it is 0 until the first size change.
     */
    private int slideRange;
    private int orientation;
    private int leftMargin;
    private int rightMargin;
    private int topMargin;
    private int bottomMargin;
    private int menuWidth;
    private int menuHeight;
    private int menuLeftMargin;
    private int contentWidth;
    private int contentHeight;
    private OnStateChangedListener listener;

    private boolean open;
    /**
     * -2 means keep the menu's declared size; otherwise onFinishInflate sizes the menu from it,
     * and onViewReleased compares it with 0.5.
     */
    protected float widthRatio;

    public SideSlipLayout(Context context) {
        this(context, null);
    }

    public SideSlipLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Derives the state from the content view's left edge. 0 means closed, leftMargin - slideRange
     * (slideRange - rightMargin for the right orientation) means open, and anything else means
     * dragging. While dragging, the parent is asked not to
     * intercept, so a scrolling list cannot take over the horizontal drag.
     */
    private void updateState() {
        int x = contentView.getLeft();
        int total = slideRange;
        if (x == 0) {
            state = STATE_CLOSED;
            // pendingReset is only true after an UP or CANCEL mid-drag, so settling stays true for
            // the whole release animation.
            if (pendingReset) {
                this.settling = false;
                pendingReset = false;
            }
        } else if (x == (orientation == ORIENTATION_LEFT ? -total + leftMargin : total - rightMargin)) {
            state = STATE_OPEN;
            if (pendingReset) {
                this.settling = false;
                pendingReset = false;
            }
        } else {
            state = STATE_DRAGGING;
            this.settling = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private void createDragHelper() {
            // The callback comes from the overridable getHelperCallback, and its methods read
            // fields at call time, so creating it before the attributes are read is fine.
            dragHelper = ViewDragHelper.create(this, getHelperCallback());
    }

    public SideSlipLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        createDragHelper();
        // Attributes are read by position in R.styleable.SideSlipLayout: 3 is orientation (default
        // left), 1 is allowSwipe (default true), 0 is allowDelete (default false) and 2 is
        // widthRatio (default -2, the unset marker).
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SideSlipLayout);
        orientation = a.getInt(3, ORIENTATION_LEFT);
        allowSwipe = a.getBoolean(1, true);
        allowDelete = a.getBoolean(0, false);
        widthRatio = a.getFloat(2, -2);
        a.recycle();
    }

    public void close() {
        closeMenu(true);
    }

    /**
     * Builds a 360 ms alpha animation that starts slowly and speeds up, fading from 0 to 1 when in
     * is true and from 1 to 0 otherwise.
     */
    protected Animation createFadeAnimation(boolean in) {
        AlphaAnimation animation;
        if (in)
            animation = new AlphaAnimation(0f, 1f);
        else
            animation = new AlphaAnimation(1f, 0f);

        animation.setDuration(360L);
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // continueSettling advances the helper's scroller by one frame and returns true while it
        // is still moving, so invalidate keeps calling computeScroll until the slide ends.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    public void settle(final boolean animate) {
        // Posted to the menu's queue, so it runs after the current event handling and reads
        // slideRange and margins as they are then; open stays false until it runs.
        menuView.post(new Runnable() {
            @Override
            public void run() {
                // With both margins 0 and slideRange 120, the target is -120 for left orientation
                // and +120 for right.
                int padding = -slideRange + rightMargin;
                if (animate) {
                    if (dragHelper.smoothSlideViewTo(contentView, orientation != ORIENTATION_LEFT ? -padding : padding, topMargin))
                        invalidate();
                } else {
                    layoutChildren(true);
                }
                open = true;
                openDirection = false;
            }
        });
    }

    public void animateClose() {
        closeMenu(true);
    }



    public ViewDragHelper.Callback getHelperCallback() {
        return new ViewDragHelper.Callback() {

            // dragStartX of 0 means no start recorded yet; the first clamp of a drag stores the
            // left position, and onViewReleased resets it to 0.
            private int dragStartX;
            private boolean dragReached;

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // For left orientation, a move left of the start position opens and a move right
                // of it closes; the right-orientation branch below mirrors this.
                if (child == contentView) {
                    if (orientation == ORIENTATION_LEFT) {
                        if (left - dragStartX > 0) {
                            openDirection = false;
                            closeDirection = true;
                        } else {
                            openDirection = true;
                            closeDirection = false;
                        }

                        dragStartX = dragStartX == 0 ? left : dragStartX;
                        // With margins 0 and slideRange 120, the content's left edge is kept
                        // within [-120, 0].
                        if (left > leftMargin)
                            left = leftMargin;
                        else if (left < rightMargin - slideRange)
                            left = rightMargin - slideRange;
                    } else {
                        if (left - dragStartX < 0) {
                            openDirection = false;
                            closeDirection = true;
                        } else {
                            openDirection = true;
                            closeDirection = false;
                        }
                        dragStartX = dragStartX == 0 ? left : dragStartX;
                        // Mirrored range: with margins 0 and slideRange 120, left stays within [0,
                        // 120].
                        if (left < leftMargin)
                            left = leftMargin;
                        else if (left > rightMargin + slideRange)
                            left = rightMargin + slideRange;
                    }

                    // Worked number: right orientation, slideRange 120, rightMargin 0 and left 120
                    // give 120 / 3 / 120 ≈ 0.333; for left orientation, left is negative, so f is
                    // too.
                    float f = left / 3f / (rightMargin + slideRange);

                    if (listener != null)
                        listener.onSlide(f);

                    // With delete allowed, past half both views fade to 1 - f; otherwise both stay
                    // fully opaque.
                    if(allowDelete){
                        if(f>0.5){
                            contentView.setAlpha(1-f);
                            menuView.setAlpha(1-f);
                        }else{
                            contentView.setAlpha(1f);
                            menuView.setAlpha(1f);
                        }
                    }

                    // dragReached flips only when f crosses 0.5, and onViewReleased reads it.
                    if (!dragReached && f > 0.5) {
                        dragReached = true;
                    } else if (dragReached && f <= 0.5) {
                        dragReached = false;
                    }

                } else if (child == menuView) {
                    int l;
                    // Keeps the menu's left within [contentWidth - slideRange + margins,
                    // contentWidth + rightMargin + menuLeftMargin]; with contentWidth 400, margins
                    // 0 and slideRange 120, that is [280, 400].
                    if (left < contentWidth - slideRange + leftMargin + rightMargin + menuLeftMargin) {
                        l = contentWidth - slideRange + leftMargin + rightMargin + menuLeftMargin;
                    } else if (left > contentWidth + rightMargin + menuLeftMargin) {
                        l = contentWidth + rightMargin + menuLeftMargin;
                    } else
                        return left;
                    return l;
                }

                return left;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // Vertical movement is pinned to topMargin, so drags are horizontal only.
                return topMargin;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A nonzero range lets the helper treat children as horizontally draggable; with
                // slideRange 0 they could not be dragged.
                return slideRange;
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                super.onViewPositionChanged(changedView, left, top, dx, dy);
                if (changedView == contentView) {
                    // Whichever view moved, the other is shifted by the same dx so the two stay
                    // side by side.
                    menuView.offsetLeftAndRight(dx);
                } else if (changedView == menuView) {
                    contentView.offsetLeftAndRight(dx);
                }
                updateState();
                invalidate();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                super.onViewReleased(releasedChild, xvel, yvel);
                // A drag in the open direction that passed the threshold with delete allowed runs
                // open() and reports onOpen. Any other open-direction drag reports onCloseStart
                // before settling open.
                if (openDirection) {
                    if (dragReached && allowDelete) {
                        open();
                        dragReached = false;
                        if(listener!=null)
                            listener.onOpen();
                    } else {
                        if(listener != null)
                            listener.onCloseStart();
                        settle(true);
                        // Sets dragReached for the next drag from widthRatio instead of from the
                        // current slide fraction.
                        if(widthRatio > 0.5)
                            dragReached = true;
                        else
                            dragReached = false;
                    }
                } else if (closeDirection) {
                    // A close-direction release clears dragReached, animates closed and then
                    // reports onClose.
                    dragReached = false;
                    close();
                    if(listener!=null)
                        listener.onClose();
                }

                // Cleared so the next drag records its own start position.
                dragStartX = 0;
            }

            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only the content can be captured; the menu moves through onViewPositionChanged.
                return child == contentView;
            }
        };
    }

    @Override
    public void onClick(View v) {
        // This listener is attached in onFinishInflate only if allowDelete was true then.
        if (v == menuView) {
            if(listener!=null)
                listener.onOpen();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child order is fixed: the first child is the menu and the second is the content.
        menuView = getChildAt(0);
        contentView = getChildAt(1);
        // The content is measured first so its measured height can become the menu's height.
        ViewUtils.INSTANCE.measureView(contentView,0);
        LayoutParams menuLp = (LayoutParams) menuView.getLayoutParams();
        try {
            // Errors while sizing the menu are reported and dropped; the margins below are still
            // read.
            if (widthRatio != -2) {
                menuLp.width = (int) (DensityUtils.INSTANCE.dp2px(getContext(), 1.0) * widthRatio);
                menuLp.height = contentView.getMeasuredHeight();
            }
        }catch (Exception e){
            ErrorReporter.INSTANCE.reportError(e);
        }
        // Margins are cached once here, so later changes to the children's layout params are not
        // seen.
        menuLeftMargin = menuLp.leftMargin;
        LayoutParams contentLp = (LayoutParams) contentView.getLayoutParams();
        leftMargin = contentLp.leftMargin;
        topMargin = contentLp.topMargin;
        rightMargin = contentLp.rightMargin;
        bottomMargin = contentLp.bottomMargin;

        if(allowDelete)
            menuView.setOnClickListener(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Any ACTION_UP that passes through here starts an animated close, including one that ends
        // a tap on a child.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            closeMenu(true);
        }

        if (allowSwipe)
            return this.dragHelper.shouldInterceptTouchEvent(ev);
        else
            return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Every layout pass puts the children back in the closed position and clears the open flag.
        layoutChildren(false);
        open = false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Sizes come from measured dimensions; for example, menuWidth 100 with menuLeftMargin 20
        // gives slideRange 120.
        this.menuWidth = menuView.getMeasuredWidth();
        this.menuHeight = menuView.getMeasuredHeight();
        this.contentWidth = contentView.getMeasuredWidth();
        this.contentHeight = contentView.getMeasuredHeight();
        this.slideRange = menuWidth + menuLeftMargin;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!allowSwipe)
            return super.onTouchEvent(ev);

        // Distances from the down point decide whether an event goes to the drag helper.
        float imageX = 0, imageY = 0;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                this.downX = ev.getX();
                this.downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // A click fires only when the layout is neither settling nor being dragged, so
                // releasing a slide is not taken as a click.
                if (isClickable() && !settling && state != STATE_DRAGGING) {
                    performClick();
                }
                // falls through
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                settling = false;
                imageX = Math.abs(ev.getX() - downX);
                imageY = Math.abs(ev.getY() - downY);

                if (state == STATE_DRAGGING) {
                    pendingReset = true;

                }
                break;
            case MotionEvent.ACTION_MOVE:
                imageX = Math.abs(ev.getX() - downX);
                imageY = Math.abs(ev.getY() - downY);
                break;
        }

        // Moves that are more horizontal than vertical go to the helper. By operator precedence,
        // the else branch is (intercepting and UP) or any CANCEL.
        if (imageX > imageY) {
            dispatchTouch(ev, true);
        }  else if (intercepting && ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            dispatchTouch(ev, false);
        }

        // Returning true keeps the later MOVE and UP events of this gesture coming here.
        return true;
    }

    /**
     * Changing this after inflation does not add or remove the menu's click listener.
     */
    public void setAllowDelete(boolean allowDelete){
        this.allowDelete = allowDelete;
    }

    public void setAllowSwip(boolean swipe) {
        this.allowSwipe = swipe;
    }

    public void setOnSateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Used by the next drag or layout; expects ORIENTATION_LEFT or ORIENTATION_RIGHT.
     */
    public void setSwipOrientation(int orientation) {
        this.orientation = orientation;
    }

    private void layoutChildren(boolean isOpen) {
        // Worked number: left orientation, open, leftMargin 0, slideRange 120 and contentWidth 400
        // place the content at [-120, 280], with the menu starting at 280 + rightMargin +
        // menuLeftMargin.
        int left = leftMargin;
        if (isOpen) {
            left += orientation == ORIENTATION_LEFT ? -slideRange : slideRange;
        }
        contentView.layout(left, topMargin, left + contentWidth, topMargin + contentHeight);

        int mLeft = contentView.getRight() + rightMargin + menuLeftMargin;
        if (orientation == ORIENTATION_LEFT) {
            menuView.layout(mLeft, topMargin, mLeft + menuWidth, topMargin + contentHeight);
        } else {
            // For right orientation, the menu sits to the left of the content: closed with left 0
            // and menuWidth 100, it spans [-100, 0].
            mLeft = -menuWidth - left;
            menuView.layout(mLeft, topMargin, -left, topMargin + contentHeight);
        }
    }

    public void closeMenu(boolean animate) {
        // The animated target is leftMargin, negated for right orientation; the immediate path
        // lays out the closed position.
        int left = leftMargin;
        if (animate) {
            if (dragHelper.smoothSlideViewTo(contentView, orientation != ORIENTATION_LEFT ? -left : left, topMargin))
                invalidate();
        } else {
            layoutChildren(false);
        }
        open = false;
        openDirection = false;
    }

    /**
     * Only reflects the flag set by settle and open() and cleared by closeMenu and each layout
     * pass; dragging alone does not change it.
     */
    public boolean isOpen() {
        return open;
    }

    public void open() {
        // The drag helper slides one view at a time, so the menu's slide replaces the content's:
        // the menu goes to its own target and the content follows it (onViewPositionChanged).
        dragHelper.smoothSlideViewTo(contentView, (orientation == ORIENTATION_LEFT) ? leftMargin : (leftMargin + contentWidth), topMargin);
        dragHelper.smoothSlideViewTo(menuView, (orientation == ORIENTATION_LEFT) ? menuLeftMargin : (menuLeftMargin + contentWidth + leftMargin + menuWidth), topMargin);
        invalidate();
        open = true;
        openDirection = true;
    }

    private void dispatchTouch(MotionEvent ev, boolean dispatch) {
        // Any exception from the helper is dropped, so onTouchEvent still returns true.
        this.intercepting = dispatch;
        try {
            dragHelper.processTouchEvent(ev);
        } catch (Exception ignored) {
        }
    }

    /**
     * onSlide receives the fraction computed while clamping. onCloseStart comes before an
     * open-direction settle and onClose after a close-direction release. onOpen comes after open()
     * or a menu click.
     */
    public interface OnStateChangedListener {
        void onSlide(float offset);

        void onCloseStart();

        void onClose();

        void onOpen();
    }

    /**
     * Supplies empty onSlide, onCloseStart and onClose, so subclasses must implement only onOpen.
     */
    public static abstract class SimpleOnStateChangedListener implements OnStateChangedListener {
        @Override
        public void onSlide(float offset) {
        }

        @Override
        public void onCloseStart() {
        }

        @Override
        public void onClose() {

        }
    }
}
