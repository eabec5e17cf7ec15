/*
 * A list cell for one feedback record: it shows the record's creation time and question, and opens
 * that record's detail screen on click. Long clicks are turned off. Views found by id are cached
 * per cell by getView until clearCache empties the cache.
 */
package com.veldevik.candidate.ui.me.feedback;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.model2.FeedbackRecord;
import com.veldevik.candidate.ui.ActivityRouter;
import com.veldevik.candidate.ui.base.listcell.SimpleCell;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FeedbackHistoryCell extends SimpleCell {

    /**
     * Set to true in the constructor and never changed, so getItemClickable reports every cell as
     * clickable.
     */
    private final boolean enabled;

    private final FeedbackRecord item;

    private final int layoutId;

    public FeedbackHistoryCell(@NotNull FeedbackRecord feedbackRecord){
        Intrinsics.checkParameterIsNotNull(feedbackRecord, "item");
        this.item = feedbackRecord;
        this.layoutId = R.layout.cell_feedback_history;
        this.enabled = true;
    }

    @Override
    public int getItemClickableViewId() {
        return R.id.cellContent;
    }

    @Override
    protected void onItemClick(@NotNull View view, @NotNull Context context, int position) {
        Intrinsics.checkParameterIsNotNull(view, "iv");
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Passes the record given at construction, so the detail screen shows this cell's own
        // feedback.
        ActivityRouter.CellNavigator.openFeedbackDetail(context, this.item);
    }


    @Override
    public boolean getItemLongClickable() {
        return false;
    }

    @Override
    protected void onBindData(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "iv");
        // The bound view must contain tvCreateAt and tvQuestion; if either is missing, the
        // not-null check throws instead of setting text.
        TextView textView = (TextView) view.findViewById(R.id.tvCreateAt);
        Intrinsics.checkExpressionValueIsNotNull(textView, "iv.tvCreateAt");
        textView.setText(this.item.getCreatedAt());
        TextView textView2 = (TextView) view.findViewById(R.id.tvQuestion);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "iv.tvQuestion");
        textView2.setText(this.item.getQuestion());
    }

    @Override
    public int getItemLayoutRes() {
        return this.layoutId;
    }


    @Override
    public boolean getItemClickable() {
        return this.enabled;
    }

    /**
     * Maps a view id to the view found for it, and is created on the first getView call.
     */
    private HashMap viewCache;

    @Override
    public View getView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View containerView = getContainerView();
            // With no container there is nothing to search, so null is returned and nothing is
            // cached, which lets a later call retry.
            if (containerView == null) {
                return null;
            }
            view = containerView.findViewById(id);
            // A null result is stored as well, but get returns null for it, so that id is looked
            // up again on the next call.
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
