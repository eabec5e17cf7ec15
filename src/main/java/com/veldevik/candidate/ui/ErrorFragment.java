/*
 * Shows a full-page error state. The Factory stores a PageType's text in the fragment arguments,
 * and onCreateView inflates the shared state layout and passes that text, with an error icon, to
 * BaseViewDelegate's state-layout controller. The view-lookup cache is built lazily and emptied in
 * onDestroyView, so it never outlives the view it was filled from.
 */
package com.veldevik.candidate.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldevik.candidate.PageType;
import com.veldevik.candidate.R;
import com.veldevik.candidate.ui.base.BaseFragment;
import com.veldevik.candidate.ui.base.delegate.BaseViewDelegate;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ErrorFragment
        extends BaseFragment
{
    /**
     * Shared by Factory and onCreateView; the text stored under this key is the only argument the
     * fragment reads.
     */
    private static final String ERROR_MSG_KEY = "key_error_msg";

    public static final ErrorFragment.Factory Companion = new ErrorFragment.Factory();

    @Override
    @Nullable
    public View onCreateView(@NotNull
            LayoutInflater inflater, @Nullable
            ViewGroup container, @Nullable
            Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.state_layout_common, container, false);
        BaseViewDelegate.StateLayoutController paramView = BaseViewDelegate.Companion;
        Bundle arguments = this.getArguments();
        String msg;
        // Falls back to the fixed default text when there are no arguments or the key is absent or
        // null, for example when the fragment was made with new ErrorFragment() rather than
        // through the Factory.
        if(arguments == null || (msg = arguments.getString(ERROR_MSG_KEY)) == null){
            msg = "系统错误";
        }
        paramView.show(view, new BaseViewDelegate.StateLayoutParams(R.drawable.img_error_icon, msg,
            null, null, 12, null));
        return view;
    }

    public static final class Factory
    {
        @NotNull
        public final ErrorFragment createErrorFragment(@NotNull PageType error)
        {
            ErrorFragment fragment = new ErrorFragment();
            Bundle bundle = new Bundle();
            // If getText() returns null, the stored value is null, and onCreateView then shows the
            // default text.
            bundle.putString(ERROR_MSG_KEY,error.getText());
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Private so that Companion stays the only instance.
         */
        private Factory() {}
    }

    @Override
    public void _$_clearFindViewByIdCache()
    {
        HashMap _$_findViewCache = this.cachedViews;
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    private HashMap cachedViews;

    // looks up a view by id inside the fragment's root view and caches it
    @Override
    public View _$_findCachedViewById(int viewId)
    {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View)this.cachedViews.get(viewId);
        if (view == null) {
            View rootView = this.getView();
            // Before onCreateView has returned a view, or after the view is destroyed, the lookup
            // returns null and caches nothing.
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(viewId);
            // A missing id caches null, which the next call treats as uncached and searches again.
            this.cachedViews.put(viewId, view);
        }

        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Cleared after the parent's teardown so a recreated view is never served references from
        // the old hierarchy.
        this._$_clearFindViewByIdCache();
    }
}
