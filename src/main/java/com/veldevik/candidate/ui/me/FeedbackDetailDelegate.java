/*
 * Shows a single feedback record read-only: setInitialData copies the question, creation time,
 * attached images and any reply into views found through a lazily filled id-to-view cache. Its
 * Callback declares no actions, so the presenter only has to call setInitialData once the view is
 * bound.
 */
package com.veldevik.candidate.ui.me;

import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.model2.FeedbackRecord;
import com.veldevik.candidate.dialog.ViewUtils;
import com.veldevik.candidate.ui.base.delegate.BaseViewDelegate;
import com.veldevik.candidate.widget.UploadImgView;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

/**
 * 反馈记录详情
 */
public final class FeedbackDetailDelegate extends BaseViewDelegate<FeedbackDetailDelegate.Callback> {

    /**
     * 初始化信息
     */
    public final void setInitialData(@NotNull FeedbackRecord data) {
        ((TextView) findCachedViewById(R.id.tvQuestion)).setText(data.getQuestion());
        ((TextView) findCachedViewById(R.id.tvCreateAt)).setText(data.getCreatedAt());
        // Images are only set when the list is non-empty, with the maximum length equal to the
        // list size. For example, three URLs give a maximum of 3 and three images. The next line
        // hides the image view for an empty list and shows it otherwise.
        if (!data.getImagesUrl().isEmpty()) {
            ((UploadImgView) findCachedViewById(R.id.uiImg)).setMaxLength(data.getImagesUrl().size());
            ((UploadImgView) findCachedViewById(R.id.uiImg)).setImageList(data.getImagesUrl());
        }
        ((UploadImgView) findCachedViewById(R.id.uiImg)).setVisibility(data.getImagesUrl().isEmpty() ? View.GONE : View.VISIBLE);
        // Reply views are only filled when the answer is non-empty. Otherwise they keep their
        // layout defaults. The full text, its "回复：" prefix and a color go to
        // ViewUtils.decodeString together.
        if (data.getAnswer().length() > 0) {
            ((TextView) findCachedViewById(R.id.tvAnswer)).setText(ViewUtils.INSTANCE.decodeString("回复：" + data.getAnswer(), "回复：", "#007AFF", 0.0f));
            ((TextView) findCachedViewById(R.id.tvAnswerAt)).setText(data.getAnswerAt());
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_feedback_detail;
    }

    /**
     * On a miss it searches the container view and caches the result. If the container is null it
     * returns null, which setInitialData would then dereference.
     */
    @Override
    public View findCachedViewById(int id) {
        if (cachedViews == null) {
            cachedViews = new HashMap<>();
        }
        View view = (View) cachedViews.get(id);
        if (view == null) {
            View root = getContainerView();
            if (root == null) return null;
            view = root.findViewById(id);
            cachedViews.put(id, view);
        }
        return view;
    }

    /**
     * Empties the cache so later lookups re-query the container view.
     */
    @Override
    public void clearFindViewByIdCache() {
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }

    /**
     * Declares no methods, because this detail page offers no user actions.
     */
    public interface Callback extends BaseDelegateCallback {

    }

    private HashMap cachedViews;
}
