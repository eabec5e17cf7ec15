/*
 * Lays out tag views left to right and wraps to a new line when the next view would pass the
 * width, with lineSpacing between lines. Tags come from a list or from a comma-separated XML
 * attribute. addTagViews inflates one item layout per entry, fills in its text, selection and
 * marker, and attaches a click handler that calls the OnTagClickListener. onLayout records how
 * many views sit on each line and the usable width; the posted helpers read these to keep only the
 * first lines, regroup views into fuller lines, or insert SpacerView gaps that justify each line.
 */
package com.veldevik.candidate.widget.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.domain.model.base.TagModel;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FlowLayout extends ViewGroup {

    private Context context;
    private String tagsText;
    /** 每行间距 */
    private int lineSpacing = 0;
    /**
     * Scratch list that packViews fills in pick order and truncateOverflow moves back into the
     * layout; it is cleared after each use so the next run starts empty.
     */
    List<View> overflowViews = new ArrayList<>();
    /**
     * Number of laid-out views on each line, rebuilt by every onLayout and read by showFirstLines.
     */
    List<Integer> lineCounts = new ArrayList<>();
    /**
     * Width inside the horizontal padding, assigned only in onLayout; the justify and truncate
     * passes read it, so they depend on a layout having run first.
     */
    private int availableWidth;
    /**
     * Layout inflated for each tag; its resource id is also stored under TAG_POSITION_KEY, which
     * tells generated tag views apart from other children.
     */
    private int itemLayoutId;
    /**
     * When NO_ID, the inflated root itself must be the TextView, since addTagViews casts it.
     */
    private int textViewId;
    private int markerViewId;
    /**
     * When false, a second click on the view that was last reported is ignored.
     */
    private boolean allowRepeatClick = false;

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        // 按 R.styleable.FlowLayout 中的下标读取属性
        lineSpacing = typedArray.getDimensionPixelSize(2, 0);
        itemLayoutId = typedArray.getResourceId(4, View.NO_ID);
        textViewId = typedArray.getResourceId(6, View.NO_ID);
        markerViewId = typedArray.getResourceId(5, View.NO_ID);
        // A value above 0 makes onMeasure give every child an equal share of the width.
        columns = typedArray.getInteger(1, 0);
        // Comma-separated tag text that onFinishInflate turns into tags.
        tagsText = typedArray.getString(7);
        typedArray.recycle();
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public FlowLayout(Context context) {
        this(context, null);
    }

    private int columns;

    public void setTags(List tags) {
        addTagViews(tags, null);
    }

    /**
     * Clears every child, not only the generated tag views, before adding the new list.
     */
    public void replaceTags(List tags) {
        removeAllViews();
        setTags(tags);
    }

    /**
     * The position counts every child, including spacers and any non-tag views, so it is an index
     * into the current child list.
     */
    private int indexOfChildView(View selectedTag) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) == selectedTag) return i;
        }
        // Reached when the view is no longer a child of this layout.
        throw new RuntimeException("Child not found!");
    }

    // View tag 的键
    private static final int TAG_POSITION_KEY = 285212672;
    private static final int TAG_DATA_KEY = 201326592;

    /**
     * Replaces the previously generated tag views with one inflated view per item; selectedTags is
     * checked with contains, so equals decides which items start selected.
     */
    public void addTagViews(List tags, List selectedTags) {
        //删除tag View
        for (int i = getChildCount() - 1; i >= 0; i--) {
            Object tag = getChildAt(i).getTag(TAG_POSITION_KEY);
            if (tag instanceof Integer && (int) tag == itemLayoutId) {
                removeViewAt(i);
            }
        }
        if (tags != null && tags.size() > 0) {
            for (final Object tagItem : tags) {
                final View tagView = LayoutInflater.from(getContext()).inflate(itemLayoutId, this, false);
                tagView.setTag(TAG_POSITION_KEY, itemLayoutId);
                View markerView = markerViewId == View.NO_ID ? null : tagView.findViewById(markerViewId);
                if (markerView != null) {
                    boolean showMarker = false;
                    // TagModel is read directly; other types are probed by reflection for a
                    // getShowMarker declared on their own class, and any failure leaves the marker
                    // hidden.
                    if (tagItem instanceof TagModel) {
                        showMarker = ((TagModel) tagItem).getShowMarker();
                    } else {
                        try {
                            Method getSelected = tagItem.getClass().getDeclaredMethod("getShowMarker");
                            getSelected.setAccessible(true);
                            showMarker = (boolean) getSelected.invoke(tagItem);
                        } catch (Exception e) {
                        }
                    }
                    markerView.setVisibility(showMarker ? VISIBLE : GONE);
                }

                // Selection is copied only from TagModel items; other types keep the default state
                // unless selectedTags lists them.
                Class<?> aClass = null;
                try {
                    aClass = Class.forName("com.veldevik.candidate.data.domain.model.base.TagModel");
                } catch (ClassNotFoundException e1) {
                }

                if (aClass != null && aClass.isAssignableFrom(tagItem.getClass())) {
                    tagView.setSelected(((TagModel) tagItem).isSelected());
                }

                // Text is a String as is, TagModel.getTagString, or otherwise toString.
                TextView tv = (TextView) (textViewId == View.NO_ID ? tagView : tagView.findViewById(textViewId));
                tv.setText(tagItem instanceof String ? (String) tagItem : tagItem instanceof TagModel ? ((TagModel) tagItem).getTagString() : tagItem.toString());
                if (selectedTags != null && !selectedTags.isEmpty() && selectedTags.contains(tagItem)) {
                    tagView.setSelected(true);
                    if (tagView instanceof CheckBox) {
                        ((CheckBox) tagView).setChecked(true);
                    }
                }
                // The item is stored on the view so the click handler can pass the original object
                // back to the listener.
                tagView.setTag(TAG_DATA_KEY, tagItem);
                // The handler is attached when the view is created and reads the current listener
                // on each click, so tags from XML, which are added in onFinishInflate, also report.
                tagView.setOnClickListener(v -> {
                    // lastSelectedView changes only when a listener is set, so clicks made with no
                    // listener do not affect the repeat check.
                    if (listener != null && (allowRepeatClick || lastSelectedView != v)) {
                        lastSelectedView = v;
                        listener.onTagClick(this, v, v.getTag(TAG_DATA_KEY), indexOfChildView(v));
                    }
                });
                addView(tagView);
            }
        }
    }

    // layout排版时需要用到
    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // onMeasure and onLayout cast every child's params to MarginLayoutParams without a check,
        // so all three overrides make sure no child gets plain LayoutParams.
        return new MarginLayoutParams(p);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(super.generateDefaultLayoutParams());
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(this.getContext(), attrs);
    }

    /**
     * Last view reported to the listener, compared by identity for the repeat-click check.
     */
    private View lastSelectedView = null;

    /**
     * Defaults to ignoring repeat clicks on the same tag.
     */
    public void setOnTagClickListener(OnTagClickListener listener) {
        setClickListener(false, listener);
    }

    public void setClickListener(boolean allowRepeatClick, OnTagClickListener listener) {
        this.listener = listener;
        this.allowRepeatClick = allowRepeatClick;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Example: " a,b ,c " trims to "a,b ,c" and splits into "a", "b " and "c"; spaces inside
        // stay, and an empty piece between two commas still becomes a tag.
        if (tagsText != null) {
            tagsText = tagsText.trim();
            if (!TextUtils.isEmpty(tagsText)) {
                setTags(Arrays.asList(tagsText.split(",")));
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        // lineWidth starts at both paddings, so a child wraps when the padding plus the widths
        // already on the line would pass the full width.
        int lineWidth = paddingLeft + paddingRight;
        int lineHeight = 0;
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec); //最大宽度
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int maxHeight = MeasureSpec.getSize(heightMeasureSpec);

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) continue;
            MarginLayoutParams childParams = (MarginLayoutParams) child.getLayoutParams();
            int mWidth = childParams.leftMargin + childParams.rightMargin;
            int mHeight = childParams.topMargin + childParams.bottomMargin;

            // Example: width 1000, padding 20 on each side, margins 10 + 10, columns 3 gives (1000
            // - 40 - 60) / 3 = 300 px per child, so three children fill 40 + 3 × 320 = 1000.
            if (columns > 0) {
                final int spacing = (maxWidth - paddingLeft - paddingRight - mWidth * columns) / columns;
                childParams.width = spacing;
            }

            // heightUsed is the running top offset, so children on later lines are measured with
            // less height available.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, paddingTop);
            int childWidth = child.getMeasuredWidth() + mWidth;
            int childHeight = child.getMeasuredHeight() + mHeight;
            // paddingTop is reused as the top of the current line; on a wrap it moves down by the
            // finished line's height plus lineSpacing.
            if (lineWidth + childWidth > maxWidth) {
                paddingTop = paddingTop + lineHeight + lineSpacing;
                lineHeight = 0;
                lineWidth = (paddingLeft + paddingRight);
            }
            lineHeight = childHeight > lineHeight ? childHeight : lineHeight;
            lineWidth += childWidth;
        }
        // Width is always the spec size; unless the height is EXACTLY, the height is the bottom
        // padding plus the last line's top plus that line's height.
        setMeasuredDimension(maxWidth, modeHeight == MeasureSpec.EXACTLY ? maxHeight :
                paddingBottom + paddingTop + lineHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int maxWidth = r - l;
        availableWidth = maxWidth - paddingLeft - paddingRight;
        int lineWidth = paddingLeft + paddingRight;
        int childLeft = paddingLeft;
        int childMarginWidth;
        int lineHeight = 0;
        int childTop;
        int childMarginHeight;
        int childRight;
        int childBottom;
        int childCountInLine = 0;
        lineCounts.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) continue;

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            // The last child counts only its left margin in the wrap test, so it may end flush
            // against the right padding.
            if (i == getChildCount() - 1) {
                childMarginWidth = params.leftMargin;
            } else {
                childMarginWidth = params.leftMargin + params.rightMargin;
            }
            childMarginHeight = params.topMargin + params.bottomMargin;
            childLeft = childLeft + params.leftMargin;
            childRight = childLeft + childWidth;
            childTop = paddingTop + params.topMargin;
            childBottom = childTop + childHeight;

            // Example: width 500, padding 10 on each side, three 200 px children with 5 px
            // margins: 20 + 10 + 200 = 230 fits, then 230 + 210 = 440 fits, then the last tests
            // 440 + 5 + 200 = 645 > 500 and wraps, so lineCounts becomes [2, 1].
            if (lineWidth + childMarginWidth + childWidth > maxWidth) {//isWrap
                // On a wrap, the finished line's count is stored, and the next line starts below
                // the tallest child plus its vertical margins and lineSpacing.
                lineCounts.add(childCountInLine);
                childCountInLine = 0;
                lineWidth = (paddingLeft + paddingRight);
                childLeft = paddingLeft + params.leftMargin;
                paddingTop = paddingTop + lineHeight + lineSpacing;
                childTop = paddingTop + params.topMargin;
                lineHeight = 0;
                childRight = childLeft + childWidth;
                childBottom = childTop + childHeight;
            }

            child.layout(childLeft, childTop, childRight, childBottom);
            childCountInLine++;

            lineHeight = childHeight + childMarginHeight > lineHeight ? childHeight + childMarginHeight : lineHeight;
            childLeft = childLeft + childWidth + (params.rightMargin);
            lineWidth += childMarginWidth + childWidth;
        }
        // The final line is always recorded, so lineCounts has at least one entry even when no
        // child is visible.
        lineCounts.add(childCountInLine);
    }

    /**
     * Zero-height filler that justifyLines inserts to widen gaps; both rebuild passes skip it when
     * collecting real views, so repeated passes do not stack spacers.
     */
    class SpacerView extends View {

        public SpacerView(Context context) {
            super(context);
        }
    }

    /**
     * Removes all children and adds them back line by line, with a SpacerView after each view
     * except the last on a full line, so the leftover width is split into equal gaps; the final
     * line is added without spacers.
     */
    private void justifyLines() {
        int count = this.getChildCount();
        if (count == 0) return;
        int realCount = 0;

        for (int i = 0; i < count; i++) {
            if (!(this.getChildAt(i) instanceof SpacerView)) {
                realCount++;
            }
        }

        final View[] views = new View[realCount];
        final int[] widths = new int[realCount];
        for (int i = 0, j = 0; i < count; i++) {
            final View view = this.getChildAt(i);
            if (!(view instanceof SpacerView)) {
                views[j] = view;
                final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                final int width = view.getMeasuredWidth();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    final ViewGroup.MarginLayoutParams marginLayoutParams =
                            (ViewGroup.MarginLayoutParams) layoutParams;
                    widths[j++] = width + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
                } else {
                    widths[j++] = width;
                }
            }
        }

        this.removeAllViews();

        int flexWidth = 0;
        int lineStart = 0;

        for (int i = 0; i < views.length; i++) {
            // Example: availableWidth 500 and widths 150, 150, 150, 100: at the fourth item 450 +
            // 100 > 500, which leaves 50 px for 2 gaps, so views 0 and 1 each get a 25 px spacer,
            // view 2 ends the line and view 3 starts the next.
            if (flexWidth + widths[i] > availableWidth) {
                final int remainingWidth = availableWidth - flexWidth;
                // itemCount is the number of gaps on the line; it is -1 when the first view of a
                // line is already wider than availableWidth, and that view then gets a line of its
                // own.
                final int itemCount = i - 1 - lineStart;
                if (itemCount >= 0) {
                    if (itemCount > 0) {
                        final int spacing = remainingWidth / itemCount;
                        // One params object serves every spacer on the line, since they all share
                        // the same width.
                        final ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                                spacing, 0);
                        for (int lineIndex = lineStart; lineIndex < i - 1; lineIndex++) {
                            this.addView(views[lineIndex]);
                            this.addView(new SpacerView(this.context), layoutParams);
                        }
                    }
                    addView(views[i - 1]);
                    // Stepping back makes the next iteration treat the overflowing view as the
                    // first view of a fresh line.
                    i--;
                } else {
                    this.addView(views[i]);
                }

                flexWidth = 0;
                lineStart = i + 1;
            } else {
                flexWidth += widths[i];
            }
        }

        for (int lineIndex = lineStart; lineIndex < views.length; lineIndex++) {
            addView(views[lineIndex]);
        }
    }

    /**
     * Reorders children into lines packed as full as possible. Spacers are dropped, widths are
     * capped at availableWidth so an oversized view still fits a line alone, and the views are
     * re-added in the order that packViews collected them.
     */
    private void truncateOverflow() {
        int count = this.getChildCount();
        if (count == 0) return;
        int realCount = 0;

        for (int i = 0; i < count; i++) {
            if (!(this.getChildAt(i) instanceof SpacerView)) {
                realCount++;
            }
        }

        final View[] views = new View[realCount];
        final int[] widths = new int[realCount];
        for (int i = 0, j = 0; i < count; i++) {
            final View view = this.getChildAt(i);
            if (!(view instanceof SpacerView)) {
                views[j] = view;
                final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                final int width = view.getMeasuredWidth();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    final ViewGroup.MarginLayoutParams marginLayoutParams =
                            (ViewGroup.MarginLayoutParams) layoutParams;
                    widths[j++] = width + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
                } else {
                    widths[j++] = width;
                }
            }
        }

        int[] ws = new int[realCount];
        for (int i = 0; i < realCount; i++) {
            ws[i] = widths[i] > availableWidth ? availableWidth : widths[i];
        }
        packViews(views, ws);

        this.removeAllViews();
        for (View v : overflowViews) {
            addView(v);
        }
        overflowViews.clear();
    }

    /**
     * Solves a 0/1 knapsack over the widths with capacity availableWidth, where picked[i][j] is
     * the largest total width reachable using the first i views within width j. The chosen subset
     * is added to overflowViews as one line, and the rest are packed again by recursion, one call
     * per line.
     */
    private void packViews(View[] views, int[] widths) {
        int picked[][] = new int[views.length + 1][availableWidth + 1];
        for (int i = 0; i <= views.length; i++) {
            for (int j = 0; j < availableWidth; j++) {
                picked[i][j] = 0;
            }
        }

        boolean chosen[] = new boolean[views.length];
        for (int i = 0; i < views.length; i++) {
            chosen[i] = false;
        }

        for (int i = 1; i <= views.length; i++) {
            for (int j = 0; j < widths[i - 1] && j <= availableWidth; j++) {
                picked[i][j] = picked[i - 1][j];
            }
            // Example: capacity 500 and widths 300, 250, 200: the best fill is 300 + 200 = 500, so
            // the first and third views form one line and the 250 px view is packed in the next
            // call.
            for (int j = widths[i - 1]; j <= availableWidth; j++) {
                picked[i][j] = picked[i - 1][j] > picked[i - 1][j - widths[i - 1]] + widths[i - 1] ? picked[i - 1][j] : picked[i - 1][j - widths[i - 1]] + widths[i - 1];
            }
        }

        int sum = availableWidth;
        // Backtracking from full capacity marks a view as chosen when taking it accounts for the
        // table value.
        for (int i = views.length; i > 0; i--) {
            if (sum < widths[i - 1]) break;
            if (picked[i][sum] == picked[i - 1][sum - widths[i - 1]] + widths[i - 1]) {
                chosen[i - 1] = true;
                sum -= widths[i - 1];
            }
        }

        int newLength = views.length;
        for (int i = 0; i < chosen.length; i++) {
            if (chosen[i]) {
                overflowViews.add(views[i]);
                newLength--;
            }
        }
        // Recursion stops once every view has been placed on a line.
        if (newLength == 0) return;
        View[] newViews = new View[newLength];
        int[] newWidths = new int[newLength];
        for (int i = 0, j = 0; i < chosen.length; i++) {
            if (!chosen[i]) {
                newViews[j] = views[i];
                newWidths[j++] = widths[i];
            }
        }

        packViews(newViews, newWidths);
    }

    /**
     * Runs later on the UI thread through post, using the measured widths and availableWidth from
     * the latest passes.
     */
    public void scheduleTruncate() {
        post(new Runnable() {
            @Override
            public void run() {
                truncateOverflow();
            }
        });
    }

    public void relayout() {
        // Packs first and then justifies in the same posted task, so the spacers are computed for
        // the packed order.
        post(() -> {
            truncateOverflow();
            justifyLines();
        });
    }

    public void scheduleJustify() {
        post(FlowLayout.this::justifyLines);
    }

    private OnTagClickListener listener;

    public interface OnTagClickListener {
        void onTagClick(FlowLayout parent, View selectedView, Object data, int position);
    }

    public void showFirstLines(int rows) {
        // Keeps the children that made up the first rows lines in the last layout and removes the
        // rest; a rows value above the recorded line count keeps every line, and a value of zero
        // or less removes all children.
        post(() -> {
            int lineCount = rows;
            if (lineCount > lineCounts.size()) {
                lineCount = lineCounts.size();
            }
            int max = 0;
            for (int i = 0; i < lineCount; i++) {
                max += lineCounts.get(i);
            }
            List<View> views = new ArrayList<>();
            // GONE children do not count toward the limit, but they are kept when they come before
            // the cutoff.
            for (int i = 0, shown = 0; i < getChildCount() && shown < max; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != View.GONE) shown++;
                views.add(child);
            }
            removeAllViews();
            for (View v : views) {
                addView(v);
            }
        });
    }
}
