/*
 * Arranges tags from a TagAdapter into wrapping rows and can fold them behind an ellipsis tag.
 * populateTags creates the children. While collapsed, onMeasure finds the first child that
 * overflows a row, turns the tag before it into the ellipsis and records its index in
 * collapsedIndex. onLayout then places children row by row up to that index and stores how many
 * land on each row. Clicking the ellipsis calls expand, which rebuilds every tag with collapsing
 * off; the posted helpers rely on the measured widths, availableWidth and row counts left by a
 * finished layout.
 */
package com.veldevik.candidate.widget.tagview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.veldevik.candidate.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays tags out left to right in rows. While collapsed is true, the last tag of the first full
 * row becomes an ellipsis that reveals the rest when clicked.
 */
public class TagView extends ViewGroup {

    /**
     * Text put on the tag chosen as the expand control.
     */
    public static final String ELLIPSIS = "•••";

    /**
     * Vertical gap in pixels that onMeasure and onLayout add between rows.
     */
    private int lineSpacing;
    private boolean collapsed = true;
    private Context context;
    /**
     * Width inside the horizontal padding, set by each onLayout and used as the row width by the
     * reordering and spacing helpers.
     */
    private int availableWidth;
    private TagAdapter adapter;
    private OnTagViewClickListener onTagClickListener;

    /**
     * Index of the child shown as the ellipsis, or -1 when there is none; while set, populateTags
     * and the addView override add nothing.
     */
    private int collapsedIndex = -1;

    private final TagClickDispatcher tagClickDispatcher = new TagClickDispatcher();

    /**
     * Scratch list that selectFittingViews fills row by row and hideOverflowViews drains back into
     * the layout.
     */
    List<View> hiddenViews = new ArrayList<>();

    /**
     * Children per row from the last onLayout, read by showFirstLines.
     */
    List<Integer> lineChildCounts = new ArrayList<>();

    public TagView(Context context) {
        this(context, null);
    }

    /**
     * Inserts spacers so that the tags of each full row spread over the available width.
     */
    private void distributeSpacing() {
        int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }
        int viewSize = 0;
        for (int i = 0; i < childCount; i++) {
            // Old spacers are left out so repeated calls do not stack gaps.
            if (!(getChildAt(i) instanceof SpacerView)) {
                viewSize++;
            }
        }

        View[] subViews = new View[viewSize];
        int[] subViewWidths = new int[viewSize];

        int viewCount = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child instanceof SpacerView) {
                continue;
            }

            subViews[viewCount] = child;
            LayoutParams layoutParams = child.getLayoutParams();
            int measuredWidth = child.getMeasuredWidth();
            // Widths include horizontal margins, matching how onLayout advances along a row.
            if (layoutParams instanceof MarginLayoutParams) {
                MarginLayoutParams margin = (MarginLayoutParams) layoutParams;
                subViewWidths[viewCount] = measuredWidth + margin.leftMargin + margin.rightMargin;
            } else {
                subViewWidths[viewCount] = measuredWidth;
            }
            viewCount++;
        }

        // The same views are added back below in their order, with fresh spacers between the tags
        // of each full row.
        removeAllViews();

        int totalSubViewWidth = 0;
        int subViewLeft = 0;
        for (int i = 0; i < viewSize; i++) {
            totalSubViewWidth += subViewWidths[i];
            // A row closes when the running width passes availableWidth at index i; the leftover
            // width is shared among the gaps between views subViewLeft to i-1. Example: width 100
            // and tags of 30 each give a total of 120 at i 3, leftover 10, two gaps, so spacers of
            // 5 follow tags 0 and 1.
            if (totalSubViewWidth > availableWidth) {
                int widthBetween = availableWidth - (totalSubViewWidth - subViewWidths[i]);
                int spaceSize = (i - 1) - subViewLeft;
                // spaceSize is -1 only when view i alone is wider than the row; that takes the
                // else branch and puts the view on a row by itself.
                if (spaceSize >= 0) {
                    if (spaceSize > 0) {
                        int spacing = widthBetween / spaceSize;
                        // The spacer's layout width is the gap and its height is 0, so it adds
                        // width but no height.
                        LayoutParams layoutParams = new MarginLayoutParams(spacing, 0);

                        for (int c = subViewLeft; c < i - 1; c++) {
                            addView(subViews[c]);
                            addView(new SpacerView(context), layoutParams);
                        }
                    }
                    addView(subViews[i - 1]);

                    totalSubViewWidth = 0;
                    subViewLeft = i;
                    // Stepping back makes the loop take view i again, as the first view of the
                    // next row.
                    i--;
                } else {
                    addView(subViews[i]);
                    totalSubViewWidth = 0;
                    subViewLeft = i + 1;
                }

            }
        }
        // The last, partly filled row gets no spacers.
        for (int i = subViewLeft; i < viewSize; i++) {
            addView(subViews[i]);
        }
    }

    /**
     * Reorders the tags so that each row is packed as fully as possible.
     */
    private void hideOverflowViews() {
        int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }
        int viewSize = 0;
        for (int i = 0; i < childCount; i++) {
            if (!(getChildAt(i) instanceof SpacerView)) {
                viewSize++;
            }
        }
        View[] subViews = new View[viewSize];
        int[] subViewWidths = new int[viewSize];

        int viewCount = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child instanceof SpacerView) {
                continue;
            }

            subViews[viewCount] = child;
            LayoutParams layoutParams = child.getLayoutParams();
            int measuredWidth = child.getMeasuredWidth();
            if (layoutParams instanceof MarginLayoutParams) {
                MarginLayoutParams margin = (MarginLayoutParams) layoutParams;
                subViewWidths[viewCount] = measuredWidth + margin.leftMargin + margin.rightMargin;
            } else {
                subViewWidths[viewCount] = measuredWidth;
            }
            viewCount++;
        }

        int[] subViewPassedWidths = new int[viewSize];
        for (int i = 0; i < viewSize; i++) {
            // Capping at availableWidth lets a tag wider than a row still be placed alone by the
            // row packing; for example, 120 on a 100 row counts as 100.
            subViewPassedWidths[i] = subViewWidths[i] > availableWidth
                    ? availableWidth : subViewWidths[i];
        }

        // Fills hiddenViews with the views grouped into packed rows, in row order.
        selectFittingViews(subViews, subViewPassedWidths);

        // Spacers are not added back, since only non-spacer views were collected.
        removeAllViews();
        for (View view : hiddenViews) {
            addView(view);
        }
        hiddenViews.clear();
    }

    /**
     * Add tag view from adapter.
     */
    private void populateTags() {
        Tag tag;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Stops as soon as an ellipsis index exists; callers clear it first through
            // removeAllViews.
            if (collapsedIndex != -1) {
                return;
            }
            tag = adapter.createTag(this, adapter.getItem(i), i);
            // Every tag reports to the shared dispatcher, which tells the ellipsis apart from
            // ordinary tags.
            tag.setOnTagClickListener(tagClickDispatcher);
            addView(tag);
        }
    }

    /**
     * Folds the tags again behind an ellipsis.
     */
    public void collapse() {
        removeAllViews();
        // collapsed true lets the next measure place the ellipsis again.
        collapsed = true;
        collapsedIndex = -1;
        populateTags();
    }

    @Override
    public void addView(View child, LayoutParams params) {
        // This overload drops the child while an ellipsis is set; removeAllViews resets the index
        // so adding works again.
        if (collapsedIndex == -1) {
            super.addView(child, params);
        }
    }

    public void relayout() {
        // Posted so it runs after the current pass, when measured widths and availableWidth are
        // set. Reordering comes first so that spacers are inserted for the final order.
        post(new Runnable() {
            @Override
            public void run() {
                TagView.this.hideOverflowViews();
                TagView.this.distributeSpacing();
            }
        });
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Giving children MarginLayoutParams lets the margin branches in measuring and layout
        // apply to children added without their own params.
        return new MarginLayoutParams(
                super.generateDefaultLayoutParams());
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Wraps the given params, keeping their width and height.
        return new MarginLayoutParams(p);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // With no children, any stale ellipsis index is cleared.
        if (getChildCount() == 0) {
            collapsedIndex = -1;
        }
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();

        int lineHeight = 0;
        // lineWidthUsed starts at the horizontal padding and is compared with the full width, so
        // the padding is counted once per row.
        int lineWidthUsed = paddingLeft + paddingRight;
        int childLeft = paddingLeft;
        int childTop = paddingTop;

        final int selfWidth = r - l;

        availableWidth = selfWidth - paddingLeft - paddingRight;

        int childrenOnLine = 0;
        lineChildCounts.clear();

        View child;
        for (int i = 0; i < getChildCount(); i++) {
            child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            int childHSpace = 0;
            int childVSpace = 0;
            int left;
            int top;
            int childRight;
            int childBottom;

            LayoutParams layoutParams = child.getLayoutParams();
            if (layoutParams instanceof MarginLayoutParams) {
                MarginLayoutParams params = (MarginLayoutParams) layoutParams;
                childHSpace = params.leftMargin + params.rightMargin;
                childVSpace = params.topMargin + params.bottomMargin;

                left = childLeft + params.leftMargin;
                top = childTop + params.topMargin;
            } else {
                left = childLeft;
                top = childTop;
            }
            childRight = left + childWidth;
            childBottom = top + childHeight;

            int lineWidth = childHSpace + childWidth;
            int lineHeightUsed = childVSpace + childHeight;

            // Wrap when the child would pass the right edge. For example, width 200 with padding
            // 10 on each side holds tags of 80 and 80 (20+160=180) but moves a third one to the
            // next row.
            if (lineWidthUsed + lineWidth > selfWidth) {
                lineChildCounts.add(childrenOnLine);
                // The next row starts below the tallest child of this row plus lineSpacing.
                childTop = childTop + lineHeight + lineSpacing;
                lineHeight = 0;
                lineWidthUsed = paddingLeft + paddingRight;
                childrenOnLine = 0;

                childLeft = paddingLeft;
                if (layoutParams instanceof MarginLayoutParams) {
                    MarginLayoutParams params = (MarginLayoutParams) layoutParams;
                    left = childLeft + params.leftMargin;
                    top = childTop + params.topMargin;
                } else {
                    left = childLeft;
                    top = childTop;
                }
                childRight = left + childWidth;
                childBottom = top + childHeight;
            }
            child.layout(left, top, childRight, childBottom);
            childrenOnLine++;

            if (lineHeightUsed > lineHeight) {
                lineHeight = lineHeightUsed;
            }
            lineWidthUsed += lineWidth;
            childLeft += lineWidth;

            // The ellipsis ends the walk, so later children get no new position and are not
            // counted in lineChildCounts; the ellipsis look is applied again here.
            if (collapsedIndex == i) {
                Tag tag = (Tag) child;
                tag.setText(ELLIPSIS);
                tag.setController(true);
                tag.setTextColor(Color.parseColor("#4C7FD7"));
                break;
            }
        }
        // The last row is recorded after the loop, so lineChildCounts has at least one entry even
        // with no children.
        lineChildCounts.add(childrenOnLine);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int selfWidthMode = MeasureSpec.getMode(heightMeasureSpec);
        int selfHeight = MeasureSpec.getSize(heightMeasureSpec);

        // allChildWidths tracks the width used in the current row, starting at the horizontal
        // padding; paddingTop is reused to accumulate the height of finished rows.
        int allChildWidths = paddingLeft + paddingRight;

        int childWidth = 0;
        int childHeight = 0;

        int lineHeight = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            LayoutParams layoutParams = child.getLayoutParams();

            if (layoutParams instanceof MarginLayoutParams) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, paddingTop);
                MarginLayoutParams params = (MarginLayoutParams) layoutParams;
                childWidth = params.leftMargin + params.rightMargin;
                childHeight = params.topMargin + params.bottomMargin;
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }

            childWidth += child.getMeasuredWidth();
            childHeight += child.getMeasuredHeight();

            // On the first overflow while collapsed, the previous child becomes the ellipsis and
            // measuring stops, so the height covers only the rows before it.
            if (allChildWidths + childWidth > selfWidth) {
                // Example: width 200, no padding, tags of 90. At the third tag the total of 270
                // passes 200, so tag 1 becomes the ellipsis and is measured again with its new
                // text. The cast requires that child to be a Tag.
                if (getCollapsed() && i > 0) {
                    if (collapsedIndex != -1) {
                        break;
                    }
                    collapsedIndex = i - 1;
                    Tag tag = (Tag) getChildAt(collapsedIndex);
                    tag.setText(ELLIPSIS);
                    tag.setController(true);
                    tag.setTextColor(Color.parseColor("#4C7FD7"));
                    if (tag.getLayoutParams() instanceof MarginLayoutParams) {
                        measureChildWithMargins(tag, widthMeasureSpec, 0, heightMeasureSpec, paddingTop);
                    } else {
                        measureChild(tag, widthMeasureSpec, heightMeasureSpec);
                    }
                    break;
                }

                // Without collapsing, the child starts a new row below the previous one plus
                // lineSpacing.
                allChildWidths = paddingLeft + paddingRight;
                paddingTop += lineHeight + lineSpacing;
                lineHeight = 0;
            }

            if (childHeight > lineHeight) {
                lineHeight = childHeight;
            }
            allChildWidths += childWidth;
        }

        int resultWidth = selfWidth;
        int resultHeight = selfHeight;
        // Unless the mode read from the height spec is EXACTLY, the height is the finished rows
        // plus the current row and both paddings; the width is always the spec size.
        if (selfWidthMode != MeasureSpec.EXACTLY) {
            resultHeight = paddingTop + lineHeight + paddingBottom;
        }
        setMeasuredDimension(resultWidth, resultHeight);
    }

    @Override
    public void removeAllViews() {
        // Clearing collapsedIndex lets addView work again and lets the next measure choose a new
        // ellipsis.
        super.removeAllViews();
        collapsedIndex = -1;
    }

    public void setOnTagClickListener(TagView.OnTagViewClickListener l) {
        onTagClickListener = l;
    }

    public void setTagProvider(TagAdapter adapter) {
        // Passing the current adapter again does nothing; null or an empty adapter leaves the view
        // empty.
        if (this.adapter == adapter) {
            return;
        }
        this.adapter = adapter;
        removeAllViews();
        if (adapter != null && adapter.getCount() > 0) {
            populateTags();
        }
    }

    public TagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public boolean getCollapsed() {
        return collapsed;
    }

    public void expand() {
        // Only acts while collapsed; with collapsed false onMeasure places no ellipsis, so every
        // tag is laid out.
        if (collapsed) {
            // Rebuilding from the adapter also replaces the ellipsis tag with a fresh tag carrying
            // its own text.
            removeAllViews();
            collapsed = false;
            populateTags();
        }
    }

    public void refreshSpacing() {
        // Posted for the same reason as relayout; only the spreading is redone, on the current
        // order.
        post(new Runnable() {
            @Override
            public void run() {
                TagView.this.distributeSpacing();
            }
        });
    }

    public void refreshOverflow() {
        // Only the row reordering runs; existing spacers are dropped and not inserted again.
        post(new Runnable() {
            @Override
            public void run() {
                TagView.this.hideOverflowViews();
            }
        });
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Supplies the tags: populateTags reads getCount on each step and calls createTag once per
     * position, in order.
     */
    public abstract static class TagAdapter<T> {

        public abstract int getCount();

        public abstract T getItem(int position);

        protected abstract Tag createTag(@NonNull TagView parent, T data, int position);

    }

    /**
     * Gap filler inserted by distributeSpacing; both layout helpers recognise it by type and leave
     * it out.
     */
    class SpacerView extends View {
        public SpacerView(Context context) {
            super(context);
        }
    }

    /**
     * Routes clicks from every tag: the ellipsis tag expands the view, and other tags go to the
     * outer listener if one is set.
     */
    private class TagClickDispatcher implements Tag.OnTagClickListener {

        @Override
        public void onTagClick(Tag tag) {
            if (tag.getController()) {
                expand();
            } else if (onTagClickListener != null) {
                onTagClickListener.onTagClick(tag);
            }
        }

    }

    /**
     * Public listener type accepted by setOnTagClickListener.
     */
    public interface OnTagViewClickListener extends Tag.OnTagClickListener {
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Keeps the context for creating spacers and reads lineSpacing from the styled attributes,
        // 0 when unset.
        super(context, attrs, defStyleAttr);
        this.context = context;
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        lineSpacing = typedArray.getDimensionPixelSize(2, 0);
        typedArray.recycle();
    }

    /**
     * Measures the first child with the ellipsis text, adds its horizontal margins and restores
     * the text; the child keeps the measured size of the ellipsis. Returns 0 when there are no
     * children.
     */
    private int measureEllipsisWidth(int widthMeasureSpec, int heightMeasureSpec) {
        int ellipSisWidth = 0;
        Tag tag = (Tag) getChildAt(0);
        if (tag != null) {
            CharSequence originalText = tag.getText();
            tag.setText(ELLIPSIS);
            LayoutParams layoutParams = tag.getLayoutParams();
            boolean hasLayoutParams = layoutParams instanceof MarginLayoutParams;
            if (hasLayoutParams) {
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
                ellipSisWidth = marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
                measureChildWithMargins(tag, widthMeasureSpec, 0, heightMeasureSpec, 0);
            } else {
                measureChild(tag, widthMeasureSpec, heightMeasureSpec);
            }
            ellipSisWidth += tag.getMeasuredWidth();
            tag.setText(originalText);
        }
        return ellipSisWidth;
    }

    /**
     * Picks one row per call with a 0/1 knapsack in which each view's width is both weight and
     * value and availableWidth is the capacity, so the row is the subset with the largest total
     * width that fits. container_state[i][j] holds the best total using the first i views within
     * width j. The chosen views join hiddenViews in their given order, and the call repeats on the
     * rest until none remain.
     */
    private void selectFittingViews(View[] views, int[] widths) {

        int container = availableWidth;
        int count = views.length;
        // The table holds (views+1) x (availableWidth+1) ints on each call.
        int[][] container_state = new int[count + 1][container + 1];
        for (int i = 0; i < (count + 1); ++i) {
            for (int j = 0; j < container; ++j) {
                container_state[i][j] = 0;
            }
        }
        boolean[] choice = new boolean[count];
        for (int i = 0; i < count; ++i) {
            choice[i] = false;
        }
        int i, j;
        for (i = 1; i <= count; ++i) {
            for (j = widths[i - 1]; j <= container; ++j) {
                container_state[i][j] = (container_state[(i - 1)][j] > container_state[i - 1][j - widths[i - 1]]
                        + widths[i - 1]) ? container_state[i - 1][j] : container_state[i - 1][j - widths[i - 1]]
                        + widths[i - 1];
            }

        }
        j = container;
        // Backtracking from full width marks the chosen views. Example: capacity 100 and widths
        // 60, 50, 40 give a best total of 100; the backtrack takes 40, skips 50 and takes 60, so
        // this row is views 0 and 2 and the next call puts view 1 alone.
        for (i = count; i > 0; --i) {
            if (j >= widths[i - 1]
                    && container_state[i][j] == container_state[i - 1][j - widths[i - 1]] + widths[i - 1]) {
                choice[i - 1] = true;
                j -= widths[i - 1];
            }
        }
        for (int i2 = 0; i2 < choice.length; ++i2) {
            if (choice[i2]) {
                hiddenViews.add(views[i2]);
                count--;
            }
        }

        if (count == 0) {
            return;
        }

        View[] newViews = new View[count];
        int[] newWidths = new int[count];
        int k = 0;
        for (int i2 = 0; i2 < choice.length; ++i2) {
            if (!choice[i2]) {
                newViews[k] = views[i2];
                newWidths[k] = widths[i2];
                k++;
            }
        }

        selectFittingViews(newViews, newWidths);
    }

    public void showFirstLines(final int count) {
        // Posted so lineChildCounts comes from a finished layout. Keeps the children of the first
        // count rows and removes the rest; for example, rows of 3, 2 and 4 with count 2 keep the
        // first 5 children, spacers included. A count above the number of rows keeps every child,
        // and zero or less keeps none.
        post(new Runnable() {
            @Override
            public void run() {
                int lines = count;
                if (lines > lineChildCounts.size()) {
                    lines = lineChildCounts.size();
                }
                int num = 0;
                for (int i = 0; i < lines; i++) {
                    num += lineChildCounts.get(i);
                }
                List<View> views = new ArrayList<>();
                for (int i = 0; i < num; i++) {
                    views.add(getChildAt(i));
                }
                removeAllViews();
                for (View view : views) {

                    addView(view);
                }
            }
        });
    }

}
