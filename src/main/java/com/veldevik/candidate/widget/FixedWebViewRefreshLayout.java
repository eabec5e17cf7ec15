/*
 * Pull-to-refresh container that, once inflated, looks up a child with id webView and, if it is a
 * WebView, reloads that page each time the user pulls down; without such a child no refresh
 * listener is attached.
 */
package com.veldevik.candidate.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import com.veldevik.candidate.R;

public class FixedWebViewRefreshLayout extends FixedRefreshLayout 
		implements SwipeRefreshLayout.OnRefreshListener{

	public FixedWebViewRefreshLayout(Context context) {
		super(context);
	}
	
	public FixedWebViewRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		setColorSchemeResources(R.color.colorPrimary);
		View webView = findViewById(R.id.webView);
		if (webView != null && webView instanceof WebView) {
			this.webView = (WebView) webView;
			setOnRefreshListener(this);
		}
	}
	
	private WebView webView;
	
	@Override
	public void onRefresh() {
		if (webView != null) {
			webView.reload();
			// The spinner is hidden right after the reload starts, not when the page finishes
			// loading.
			setRefreshing(false);
		}
	}
}
