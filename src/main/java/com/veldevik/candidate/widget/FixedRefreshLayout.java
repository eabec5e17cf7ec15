package com.veldevik.candidate.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * Pull-to-refresh container used by the screens and extended by FixedWebViewRefreshLayout; it
 * keeps the SwipeRefreshLayout behaviour (setColorSchemeResources, setOnRefreshListener,
 * setRefreshing) unchanged.
 */
public class FixedRefreshLayout extends SwipeRefreshLayout {

    public FixedRefreshLayout(Context context) {
        super(context);
    }

    public FixedRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
