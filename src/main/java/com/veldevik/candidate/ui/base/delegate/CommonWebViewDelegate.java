/*
 * Hosts a web page inside a delegate. presentView finds the refresh layout, web view and progress
 * bar by id, then initWebSettings configures the page settings and attaches the page and chrome
 * clients. The default page client hides the web view when a load fails and shows it again, with
 * the progress bar, when a load starts. The default chrome client moves the progress bar and, at
 * 100, hides it and calls onProgressFinished. loadUrl, goBack and reload act on the web view
 * stored by presentView, and destroyWebView sets that field back to null.
 */
package com.veldevik.candidate.ui.base.delegate;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.veldevik.candidate.R;
import com.veldevik.candidate.ui.base.presenter.ViewPresenter;
import com.veldevik.candidate.widget.FixedWebView;
import com.veldevik.candidate.widget.FixedWebViewRefreshLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CommonWebViewDelegate<VC extends CommonWebViewDelegate.WebViewDelegateCallback> extends BaseViewDelegate<VC> {
    public static final String FRAGMENT_TAG = "fragment_common_web";
    public static final String LOG_TAG = "devlog_CommonWebView";
    public static final String SCROLL_TAG = "devlog_scroll";
    /**
     * Set by presentView and set to null by destroyWebView; loadUrl, goBack and reload use it
     * directly, so they belong between those two calls.
     */
    private FixedWebView webView;
    /**
     * Both clients check this for null before touching it, so a layout without a progress bar
     * still loads pages.
     */
    private ProgressBar progressBar;
    private WebChromeClient webChromeClient;
    private WebViewClient webViewClient;
    private FixedWebViewRefreshLayout refreshLayout;

    public interface WebViewDelegateCallback extends BaseViewDelegate.BaseViewDelegateCallback {
    }

    protected abstract int getContentLayout();

    @Override
    public int getLayoutId() {
        return getContentLayout();
    }

    private FixedWebViewRefreshLayout findRefreshLayout() {
        return (FixedWebViewRefreshLayout) findView(R.id.refresh_webView_layout);
    }

    /**
     * Read once in presentView to enable or disable the refresh layout; subclasses override it to
     * return false.
     */
    protected boolean isRefreshEnabled() {
        return true;
    }

    private class DefaultWebViewClient extends WebViewClient {
        // Hides the web view when a page fails to load
        @Override
        public void onReceivedError(WebView webView, int i, String str, String str2) {
            // Acts on the outer webView field, not the parameter; 4 is View.INVISIBLE, so the view
            // keeps its space but shows nothing until the next onPageStarted.
            CommonWebViewDelegate.this.webView.setVisibility(4);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            // Loads each followed link in this same web view; returning true tells the platform
            // the load is already handled.
            webView.loadUrl(str);
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            // 0 is View.VISIBLE, so a new load shows the web view again after an earlier error.
            webView.setVisibility(0);
            if (CommonWebViewDelegate.this.progressBar != null) {
                CommonWebViewDelegate.this.progressBar.setVisibility(0);
            }
        }
    }

    private void initWebSettings() {
        FixedWebView fixedWebView = this.webView;
        WebSettings settings = fixedWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // These two setters exist only from API 16, so older devices skip them.
        if (Build.VERSION.SDK_INT >= 16) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
        settings.setAppCacheEnabled(false);
        // Mode 2 is WebSettings.LOAD_NO_CACHE, so each load goes to the network instead of the
        // cache.
        settings.setCacheMode(2);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Going through the getters lets a subclass supply its own clients; the default ones are
        // created once and kept in these fields.
        this.webChromeClient = getWebChromeClient();
        this.webViewClient = getWebViewClient();
        fixedWebView.setWebViewClient(this.webViewClient);
        fixedWebView.setWebChromeClient(this.webChromeClient);
    }

    protected void onProgressFinished() {
    }

    protected FixedWebView getWebView() {
        return (FixedWebView) findView(R.id.webView);
    }

    private class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            Log.d("devlog_CommonWebView", "newProgress :  " + newProgress);
            super.onProgressChanged(webView, newProgress);
            // At 100 the load is complete, so the bar is hidden (8 is View.GONE) and the subclass
            // hook runs; below 100, for example at 40, the bar is made visible if needed and set
            // to 40.
            if (newProgress >= 100) {
                if (CommonWebViewDelegate.this.progressBar != null) {
                    CommonWebViewDelegate.this.progressBar.setVisibility(8);
                }
                CommonWebViewDelegate.this.onProgressFinished();
                return;
            }
            if (CommonWebViewDelegate.this.progressBar != null) {
                if (CommonWebViewDelegate.this.progressBar.getVisibility() != 0) {
                    CommonWebViewDelegate.this.progressBar.setVisibility(0);
                }
                Log.d("devlog_CommonWebView", "progressBar的progress :" + CommonWebViewDelegate.this.progressBar.getProgress());
                CommonWebViewDelegate.this.progressBar.setProgress(newProgress);
            }
        }
    }

    protected ProgressBar getProgressBar() {
        return (ProgressBar) findView(R.id.pb_webView);
    }

    protected WebViewClient getWebViewClient() {
        if (this.webViewClient == null) {
            this.webViewClient = new DefaultWebViewClient();
        }
        return this.webViewClient;
    }

    protected WebChromeClient getWebChromeClient() {
        if (this.webChromeClient == null) {
            this.webChromeClient = new ProgressChromeClient();
        }
        return this.webChromeClient;
    }

    @Override
    public void presentView(@NotNull ViewPresenter<VC> viewPresenter, @Nullable Bundle bundle) {
        super.presentView(viewPresenter, bundle);
        // The refresh layout is optional; when it is absent, the web view and progress bar are
        // still set up.
        this.refreshLayout = findRefreshLayout();
        FixedWebViewRefreshLayout fixedWebViewRefreshLayout = this.refreshLayout;
        if (fixedWebViewRefreshLayout != null) {
            fixedWebViewRefreshLayout.setEnabled(isRefreshEnabled());
        }
        FixedWebView fixedWebView = getWebView();
        this.webView = fixedWebView;
        this.progressBar = getProgressBar();
        // initWebSettings reads the webView field, so it must run after the assignment above.
        initWebSettings();
    }

    public void loadUrl(String url) {
        this.webView.loadUrl(url);
    }

    public boolean goBack() {
        // Returns false when the web view has no history to go back to, telling the caller nothing
        // was done.
        if (!this.webView.canGoBack()) {
            return false;
        }
        this.webView.goBack();
        return true;
    }

    public void reload() {
        this.webView.reload();
    }

    public void destroyWebView() {
        if (this.webView != null) {
            // Replaces the current page with an empty one before clearing history and destroying
            // the view; the null check and reset make a second call do nothing.
            this.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            this.webView.clearHistory();
            this.webView.destroy();
            this.webView = null;
        }
    }
}
