/*
 * Fills the about screen's views once it is bound: it puts a fixed version label in one text view
 * and a formatted, underlined link text in another. Taps on that link are passed to the callback's
 * openPrivacyPolicy. Views are found through a lazily created id-to-view cache over the container
 * view, and clearFindViewByIdCache empties that cache.
 */
package com.veldevik.candidate.ui.me;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.dialog.RichTextFormatter;
import com.veldevik.candidate.ui.base.delegate.BaseViewDelegate;
import com.veldevik.candidate.ui.base.presenter.ViewPresenter;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

public final class AboutMeDelegate extends BaseViewDelegate<AboutMeDelegate.Callback> {
    private final int rootLayoutId = R.layout.fragment_about_me;
    /**
     * Maps view ids to views already found in the container; it is created on the first lookup.
     */
    private HashMap _$_findViewCache;

    @Override
    public int getRootLayoutId() {
        return rootLayoutId;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void bindView(@NotNull ViewPresenter<Callback> viewPresenter) {
        super.bindView(viewPresenter);
        TextView tvVersion = (TextView) findViewById(R.id.tvVersion);
        tvVersion.setText("\u6c42\u804c\u5e2e V1.0.5");
        TextView tvPrivacy = (TextView) findViewById(R.id.fragment_about_privacy);
        // Only the markup string is supplied, so the formatter's second argument keeps its
        // default.
        tvPrivacy.setText(RichTextFormatter.Companion.format$default(RichTextFormatter.Companion,
                "<kFont color=#E1C187 size=15 style=underline>\u7528\u6237\u534f\u8bae\u53ca\u9690\u79c1\u653f\u7b56</kFont>",
                null, 2, null));
        ((TextView) findViewById(R.id.fragment_about_privacy)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The callback can be null, for example before one is attached, and then the tap
                // does nothing.
                Callback callback = getCallback();
                if (callback != null) {
                    callback.openPrivacyPolicy();
                }
            }
        });
    }

    public AboutMeDelegate() {
        super();
    }

    @Override
    public View findViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View containerView = getContainerView();
            // With no container yet, it returns null without caching, so a later call can still
            // find the view.
            if (containerView == null) {
                return null;
            }
            view = containerView.findViewById(id);
            // A null result is stored too, but get then returns null, so the next lookup for that
            // id queries the container again.
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearFindViewByIdCache() {
        // Emptying the map makes every later lookup query the current container view again.
        HashMap findViewCache = _$_findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    /**
     * Lets the host react when the privacy link is tapped.
     */
    public static abstract interface Callback extends BaseViewDelegate.Callback {

        public abstract void openPrivacyPolicy();
    }
}
