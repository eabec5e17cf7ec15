/*
 * Builder gathers every option, and build passes them to the private constructor, which copies the
 * values and configures the line paint once. For each attached child, getItemOffsets reserves
 * space and onDraw paints into exactly that space, so their linear paths apply the same skips
 * (ignored view types, NO_POSITION) and the same first and last rules, and both take the line size
 * from getLineSize. GridLayoutManager is checked first in both, because it is also a
 * LinearLayoutManager, and sends the work to the grid spacing formulas and to drawGrid. The
 * drawable is loaded on first use and cached for later passes.
 */
package com.veldevik.candidate.flyweight.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider lines for a RecyclerView, configured through Builder (DecorationStyles.Options passes
 * every size already in pixels).
 * Linear lists: one line after each item, inset by paddingStart/paddingEnd; the inset parts are
 * painted with the repair colour when one is set. The line above the first item and the one after
 * the last item are drawn only when firstLineVisible / lastLineVisible. A drawable, when set, is
 * drawn instead of the colour; dashWidth with dashGap turn the line into a dashed one.
 * Grid lists: gridHorizontalSpacing between columns, gridVerticalSpacing between rows, and the
 * outer edges only where the grid*Visible flags say so; the gaps are filled with the colour.
 * Items whose view type is listed in ignoreTypes get no line and no spacing.
 */
public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Used only to load the drawable on first use.
     */
    private final Context context;
    private final int color;
    private final int repairColor;
    /**
     * Needed because any int, TRANSPARENT included, is a valid colour, so repairColor alone cannot
     * tell whether a repair colour was set; only setRepairColor turns it on.
     */
    private final boolean hasRepairColor;
    /**
     * Stroke width for dashed lines, the size of a solid line, and the fallback size when the
     * drawable reports no intrinsic size.
     */
    private final int thickness;
    private final int dashGap;
    private final int dashWidth;
    /**
     * Zero means no drawable, and then the colour is used.
     */
    private final int drawableId;
    private final boolean gridTopVisible;
    private final boolean gridBottomVisible;
    private final boolean gridLeftVisible;
    private final boolean gridRightVisible;
    private final int gridHorizontalSpacing;
    private final int gridVerticalSpacing;
    private final int paddingStart;
    private final int paddingEnd;
    private final boolean firstLineVisible;
    private final boolean lastLineVisible;
    /**
     * Shares the caller's array, since neither Builder nor constructor copies it; changing it
     * later changes which items are skipped.
     */
    private final int[] ignoreTypes;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint repairPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Not final: filled in by the first getDrawable call and reused afterwards.
     */
    private Drawable drawable;

    private RecyclerViewItemDecoration(Builder builder) {
        this.context = builder.context;
        this.color = builder.color;
        this.repairColor = builder.repairColor;
        this.hasRepairColor = builder.hasRepairColor;
        this.thickness = builder.thickness;
        this.dashGap = builder.dashGap;
        this.dashWidth = builder.dashWidth;
        this.drawableId = builder.drawableId;
        this.gridTopVisible = builder.gridTopVisible;
        this.gridBottomVisible = builder.gridBottomVisible;
        this.gridLeftVisible = builder.gridLeftVisible;
        this.gridRightVisible = builder.gridRightVisible;
        this.gridHorizontalSpacing = builder.gridHorizontalSpacing;
        this.gridVerticalSpacing = builder.gridVerticalSpacing;
        this.paddingStart = builder.paddingStart;
        this.paddingEnd = builder.paddingEnd;
        this.firstLineVisible = builder.firstLineVisible;
        this.lastLineVisible = builder.lastLineVisible;
        this.ignoreTypes = builder.ignoreTypes;
        paint.setColor(color);
        paint.setStrokeWidth(thickness);
        // Both values must be positive, so dashWidth 6 with dashGap 0 keeps a solid line.
        // DashPathEffect only shapes stroked paths, so STROKE makes the line drawers take their
        // Path branch, where the stroke width set above gives the thickness.
        if (dashWidth > 0 && dashGap > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(new DashPathEffect(new float[]{dashWidth, dashGap}, 0));
        } else {
            // FILL makes the line drawers paint plain rectangles of the reserved size.
            paint.setStyle(Paint.Style.FILL);
        }
        repairPaint.setColor(repairColor);
        repairPaint.setStyle(Paint.Style.FILL);
    }

    private Drawable getDrawable() {
        // With drawableId 0 this returns null on every call without touching resources; otherwise
        // the first loaded drawable is reused.
        if (drawable == null && drawableId != 0) {
            drawable = ContextCompat.getDrawable(context, drawableId);
        }
        return drawable;
    }

    private boolean isIgnored(RecyclerView parent, View child) {
        // Without a list nothing is skipped, and the view holder lookup is avoided.
        if (ignoreTypes == null || ignoreTypes.length == 0) {
            return false;
        }
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);
        if (holder == null) {
            return false;
        }
        int viewType = holder.getItemViewType();
        for (int type : ignoreTypes) {
            if (type == viewType) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only a horizontal LinearLayoutManager counts as horizontal; a missing or different layout
     * manager is treated as vertical. GridLayoutManager also passes the instanceof test, but both
     * callers handle grids before asking.
     */
    private static boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return !(lm instanceof LinearLayoutManager) || ((LinearLayoutManager) lm).getOrientation() == LinearLayoutManager.VERTICAL;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Zeroing first makes every early return below mean no space for this item.
        outRect.set(0, 0, 0, 0);
        if (isIgnored(parent, view)) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position gets no space, and onDraw skips the same views.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) lm;
            int spanCount = glm.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = glm.getSpanSizeLookup();
            // The span index is the item's first column, and spanSize is how many columns it
            // covers.
            int column = lookup.getSpanIndex(position, spanCount);
            int spanSize = lookup.getSpanSize(position);
            int row = lookup.getSpanGroupIndex(position, spanCount);
            // Bottom spacing goes to every row before this last row, so 7 items in 3 columns (rows
            // 0 to 2) get it under rows 0 and 1 only, unless gridBottomVisible.
            int lastRow = lookup.getSpanGroupIndex(count - 1, spanCount);
            // Column gaps are shared so every column keeps the same width.
            int h = gridHorizontalSpacing;
            // With spanCount 3, h 30 and both edges visible, columns 0, 1 and 2 get left/right of
            // 30/10, 20/20 and 10/30: each item gives up 40, the outer edges are 30 and each inner
            // gap is 10 + 20 = 30. With neither edge visible they get 0/20, 10/10 and 20/0.
            // Integer division can leave columns a pixel apart when h is not a multiple of
            // spanCount.
            int left = gridLeftVisible ? (gridRightVisible ? h - column * h / spanCount : h) : (gridRightVisible ? 0 : column * h / spanCount);
            int right = gridRightVisible ? (gridLeftVisible ? (column + spanSize) * h / spanCount : h) : (gridLeftVisible ? 0 : h - (column + spanSize) * h / spanCount);
            outRect.left = left;
            outRect.right = right;
            // Only the first span group gets top spacing, and only when gridTopVisible is set.
            outRect.top = row == 0 && gridTopVisible ? gridVerticalSpacing : 0;
            outRect.bottom = row < lastRow || gridBottomVisible ? gridVerticalSpacing : 0;
            return;
        }
        // The same size onDraw uses, so the drawn line fills exactly the reserved gap.
        int line = getLineSize(isVertical(parent));
        boolean last = position == count - 1;
        if (isVertical(parent)) {
            if (position == 0 && firstLineVisible) {
                outRect.top = line;
            }
            // With 5 items and lastLineVisible off, positions 0 to 3 reserve space below and
            // position 4 does not.
            if (!last || lastLineVisible) {
                outRect.bottom = line;
            }
        } else {
            // Horizontal lists follow the same rules along x: left space for the first item and
            // right space after each item.
            if (position == 0 && firstLineVisible) {
                outRect.left = line;
            }
            if (!last || lastLineVisible) {
                outRect.right = line;
            }
        }
    }

    /**
     * Uses the drawable's height when it reports one above zero; a drawable without an intrinsic
     * size, such as one reporting -1, falls back to thickness.
     */
    private int getLineSize() {
        Drawable d = getDrawable();
        if (d != null) {
            int size = d.getIntrinsicHeight();
            return size > 0 ? size : thickness;
        }
        return thickness;
    }

    /**
     * Horizontal lists with a drawable measure its width instead of its height; every other case
     * goes through getLineSize().
     */
    private int getLineSize(boolean vertical) {
        Drawable d = getDrawable();
        if (vertical || d == null) {
            return getLineSize();
        }
        int size = d.getIntrinsicWidth();
        return size > 0 ? size : thickness;
    }

    /**
     * Paints beneath the items into the space getItemOffsets reserved, visiting only the children
     * currently attached.
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            drawGrid(c, parent);
            return;
        }
        boolean vertical = isVertical(parent);
        int count = state.getItemCount();
        int line = getLineSize(vertical);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isIgnored(parent, child)) {
                continue;
            }
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            // Margins are added so the line begins where the child's margin ends, which is where
            // the reserved gap starts.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (vertical) {
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                // translationY is included so the bottom line follows an item while it is moved by
                // animation.
                int bottom = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                if (position == 0 && firstLineVisible) {
                    // Sits in the top space reserved for position 0, line pixels above the child's
                    // margin.
                    int top = child.getTop() - lp.topMargin - line;
                    drawHorizontalLine(c, left, right, top, top + line);
                }
                // Mirrors the rule in getItemOffsets, so no line is drawn where no space was
                // reserved.
                if (position != count - 1 || lastLineVisible) {
                    drawHorizontalLine(c, left, right, bottom, bottom + line);
                }
            } else {
                int top = parent.getPaddingTop();
                int bottom = parent.getHeight() - parent.getPaddingBottom();
                int right = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                if (position == 0 && firstLineVisible) {
                    int left = child.getLeft() - lp.leftMargin - line;
                    drawVerticalLine(c, top, bottom, left, left + line);
                }
                if (position != count - 1 || lastLineVisible) {
                    drawVerticalLine(c, top, bottom, right, right + line);
                }
            }
        }
    }

    /**
     * paddingStart and paddingEnd shorten the line inside left to right: with left 0, right 1080,
     * paddingStart 48 and paddingEnd 0, the line runs from 48 to 1080, and with a repair colour
     * set the strip from 0 to 48 is filled with it.
     */
    private void drawHorizontalLine(Canvas c, int left, int right, int top, int bottom) {
        int start = left + paddingStart;
        int end = right - paddingEnd;
        if (hasRepairColor) {
            if (paddingStart > 0) {
                c.drawRect(left, top, start, bottom, repairPaint);
            }
            if (paddingEnd > 0) {
                c.drawRect(end, top, right, bottom, repairPaint);
            }
        }
        Drawable d = getDrawable();
        if (d != null) {
            d.setBounds(start, top, end, bottom);
            d.draw(c);
        } else if (paint.getStyle() == Paint.Style.STROKE) {
            float y = (top + bottom) / 2f;
            Path path = new Path();
            path.moveTo(start, y);
            path.lineTo(end, y);
            c.drawPath(path, paint);
        } else {
            c.drawRect(start, top, end, bottom, paint);
        }
    }

    /**
     * The vertical counterpart, where paddingStart and paddingEnd shorten the line at the top and
     * bottom instead of the sides.
     */
    private void drawVerticalLine(Canvas c, int top, int bottom, int left, int right) {
        int start = top + paddingStart;
        int end = bottom - paddingEnd;
        if (hasRepairColor) {
            if (paddingStart > 0) {
                c.drawRect(left, top, right, start, repairPaint);
            }
            if (paddingEnd > 0) {
                c.drawRect(left, end, right, bottom, repairPaint);
            }
        }
        Drawable d = getDrawable();
        if (d != null) {
            d.setBounds(left, start, right, end);
            d.draw(c);
        } else if (paint.getStyle() == Paint.Style.STROKE) {
            float x = (left + right) / 2f;
            Path path = new Path();
            path.moveTo(x, start);
            path.lineTo(x, end);
            c.drawPath(path, paint);
        } else {
            c.drawRect(left, start, right, end, paint);
        }
    }

    /**
     * Grid gaps are always solid: the copy keeps the colour but drops the dash effect and stroke
     * style, leaving the shared paint untouched.
     */
    private void drawGrid(Canvas c, RecyclerView parent) {
        Paint fill = new Paint(paint);
        fill.setStyle(Paint.Style.FILL);
        fill.setPathEffect(null);
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isIgnored(parent, child)) {
                continue;
            }
            // The gaps around each item are exactly its decoration insets.
            int l = child.getLeft() - lm.getLeftDecorationWidth(child);
            int t = child.getTop() - lm.getTopDecorationHeight(child);
            int r = child.getRight() + lm.getRightDecorationWidth(child);
            int b = child.getBottom() + lm.getBottomDecorationHeight(child);
            // The side strips run the full height from t to b and so cover the corners, while the
            // top and bottom strips span only the item's width, so corners are not painted twice.
            // The insets from the layout manager add up every decoration on the list, so another
            // decoration's space would be filled here too.
            c.drawRect(l, t, child.getLeft(), b, fill);
            c.drawRect(child.getRight(), t, r, b, fill);
            c.drawRect(child.getLeft(), t, child.getRight(), child.getTop(), fill);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), b, fill);
        }
    }

    /**
     * Defaults are a solid line of thickness 1 with no dash, drawable, padding, grid edges, first
     * or last line, or ignored types; each setter returns the builder for chaining, and a later
     * call overwrites an earlier one.
     */
    public static class Builder {
        private final Context context;
        private int color = Color.parseColor("#E5E5E5");
        private int repairColor = Color.TRANSPARENT;
        private boolean hasRepairColor;
        private int thickness = 1;
        private int dashGap;
        private int dashWidth;
        private int drawableId;
        private boolean gridTopVisible;
        private boolean gridBottomVisible;
        private boolean gridLeftVisible;
        private boolean gridRightVisible;
        private int gridHorizontalSpacing;
        private int gridVerticalSpacing;
        private int paddingStart;
        private int paddingEnd;
        private boolean firstLineVisible;
        private boolean lastLineVisible;
        private int[] ignoreTypes;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        /**
         * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a bad
         * value fails here rather than at draw time.
         */
        public Builder setColor(@NonNull String color) {
            this.color = Color.parseColor(color);
            return this;
        }

        public Builder setColor(@ColorInt int color) {
            this.color = color;
            return this;
        }

        /**
         * Delegates so that the string form also sets hasRepairColor.
         */
        public Builder setRepairColor(@NonNull String color) {
            return setRepairColor(Color.parseColor(color));
        }

        /**
         * Sets the flag even for TRANSPARENT, and no setter clears it again.
         */
        public Builder setRepairColor(@ColorInt int color) {
            this.repairColor = color;
            this.hasRepairColor = true;
            return this;
        }

        public Builder setThickness(int thickness) {
            this.thickness = thickness;
            return this;
        }

        public Builder setDashGap(int dashGap) {
            this.dashGap = dashGap;
            return this;
        }

        public Builder setDashWidth(int dashWidth) {
            this.dashWidth = dashWidth;
            return this;
        }

        /**
         * Passing 0 goes back to drawing with the colour.
         */
        public Builder setDrawableId(@DrawableRes int drawableId) {
            this.drawableId = drawableId;
            return this;
        }

        public Builder setGridTopVisible(boolean visible) {
            this.gridTopVisible = visible;
            return this;
        }

        public Builder setGridBottomVisible(boolean visible) {
            this.gridBottomVisible = visible;
            return this;
        }

        public Builder setGridLeftVisible(boolean visible) {
            this.gridLeftVisible = visible;
            return this;
        }

        public Builder setGridRightVisible(boolean visible) {
            this.gridRightVisible = visible;
            return this;
        }

        /**
         * Used only with GridLayoutManager; linear lists ignore both spacing values and the grid
         * edge flags.
         */
        public Builder setGridHorizontalSpacing(int spacing) {
            this.gridHorizontalSpacing = spacing;
            return this;
        }

        public Builder setGridVerticalSpacing(int spacing) {
            this.gridVerticalSpacing = spacing;
            return this;
        }

        /**
         * Applied along each line, at left and right for vertical lists and at top and bottom for
         * horizontal ones; grids ignore it.
         */
        public Builder setPaddingStart(int paddingStart) {
            this.paddingStart = paddingStart;
            return this;
        }

        public Builder setPaddingEnd(int paddingEnd) {
            this.paddingEnd = paddingEnd;
            return this;
        }

        public Builder setFirstLineVisible(boolean visible) {
            this.firstLineVisible = visible;
            return this;
        }

        public Builder setLastLineVisible(boolean visible) {
            this.lastLineVisible = visible;
            return this;
        }

        /**
         * The array is kept, not copied, and a null or empty one skips nothing.
         */
        public Builder setIgnoreTypes(int[] types) {
            this.ignoreTypes = types;
            return this;
        }

        @NonNull
        public RecyclerView.ItemDecoration build() {
            return new RecyclerViewItemDecoration(this);
        }
    }
}
