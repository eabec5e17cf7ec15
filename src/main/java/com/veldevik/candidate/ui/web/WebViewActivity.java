/*
 * An in-app web page screen. Callers build its Intent with createIntent, which stores the URL and
 * title under the two static keys, and onCreate reads them back, configures the WebView and loads
 * the URL. syncCookies can put a token cookie and a platform cookie into the shared CookieManager
 * before launch, so the loaded page receives them. WebChromeClient progress drives the progress
 * bar. Back presses and the back key step through the WebView history before leaving the screen,
 * and toolbar views are found through a lazily built id-to-view cache.
 */
package com.veldevik.candidate.ui.web;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.ui.base.BaseActivity;
import com.veldevik.candidate.ui.base.swip.SwipeBackActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * a simple webviewer
 *
 */
public final class WebViewActivity extends SwipeBackActivity {

    /**
     * Intent extra keys. createIntent writes the extras and onCreate reads them through these same
     * fields, so writer and reader always use matching keys.
     */
    private static  @NotNull String urlKey = "WebViewActivity_Url";
    private static  @NotNull String titleKey = "WebViewActivity_Title";

    public static final Companion companion = new Companion();

    static {
        urlKey = "WebViewActivity_Url";
        titleKey = "WebViewActivity_Title";
    }

    /**
     * Static helper reached through the single companion instance; it holds the launch and cookie
     * utilities.
     */
    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final String getUrlKey() {
            return WebViewActivity.urlKey;
        }

        @NotNull
        public final String getTitleKey() {
            return WebViewActivity.titleKey;
        }

        /**
         * Writes two separate cookies for the same URL, each stored and flushed by its own
         * setCookies call; for example, cookie "abc" yields "_caelusToken=abc" and then
         * "_app=Android".
         */
        public final void syncCookies(@NotNull Context context, @NotNull String url, @NotNull String cookie) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(url, "url");
            Intrinsics.checkParameterIsNotNull(cookie, "cookie");
            setCookies(context, url, "_caelusToken=" + cookie);
            setCookies(context, url, "_app=Android");
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context, @NotNull String url, @NotNull String name) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(url, "url");
            Intrinsics.checkParameterIsNotNull(name, "name");
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra(getUrlKey(), url);
            intent.putExtra(getTitleKey(), name);
            return intent;
        }

        /**
         * createInstance runs on every SDK, even where only flush is used; SDK 21 itself takes the
         * sync branch, because the test is strictly greater than 21.
         */
        private final void setCookies(Context context, String url, String cookie) {
            CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(url, cookie);
            if (Build.VERSION.SDK_INT > 21) {
                cookieManager.flush();
            } else {
                cookieSyncManager.sync();
            }
        }
    }

    /**
     * Assigned in onCreate; onBackPressed and onKeyDown dereference it, so they depend on onCreate
     * having already run.
     */
    @NotNull
    public WebView webView;
    private String title;
    private ProgressBar progressBar;
    /**
     * Advanced only by the timer in startProgress, one step per tick.
     */
    private int currentProgress;
    private HashMap viewCache;

    public final void setCurrentProgress(int i) {
        this.currentProgress = i;
    }

    public final int getCurrentProgress() {
        return this.currentProgress;
    }

    @NotNull
    private Handler handler = new Handler() {
        public void handleMessage(@NotNull Message msg) {
            Intrinsics.checkParameterIsNotNull(msg, "msg");
            super.handleMessage(msg);
            ProgressBar progressBar = WebViewActivity.this.progressBar;
            if (progressBar == null) {
                Intrinsics.throwNpe();
            }
            progressBar.setVisibility(View.INVISIBLE);
        }
    };

    /**
     * After a 4000 ms delay the timer ticks every 7 ms and adds 1 each tick; starting from 0 it
     * reaches 100 after about 700 ms (roughly 4.7 s after the call), and then messages the handler
     * to hide the bar.
     */
    private final void startProgress() {
        new Timer().schedule(new TimerTask() {
            public void run() {
                WebViewActivity.this.setCurrentProgress(WebViewActivity.this.getCurrentProgress() + 1);
                ProgressBar progressBar = WebViewActivity.this.progressBar;
                if (progressBar == null) {
                    Intrinsics.throwNpe();
                }
                progressBar.setProgress(WebViewActivity.this.getCurrentProgress());
                if (WebViewActivity.this.getCurrentProgress() == 100) {
                    WebViewActivity.this.getHandler().sendEmptyMessage((int) System.currentTimeMillis());
                }
            }
        }, 4000, 7);
    }

    @NotNull
    public final Handler getHandler() {
        return this.handler;
    }

    public final void setHandler(@NotNull Handler handler) {
        Intrinsics.checkParameterIsNotNull(handler, "<set-?>");
        this.handler = handler;
    }

    @NotNull
    public final WebView getWebView() {
        return this.webView;
    }

    public final void setWebView(@NotNull WebView webView) {
        Intrinsics.checkParameterIsNotNull(webView, "<set-?>");
        this.webView = webView;
    }

    /**
     * Steps back through the page history first, and leaves the activity only when the WebView has
     * no earlier page.
     */
    public void onBackPressed() {
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_webview);
        // The views must be bound before the clients below are installed, because the chrome
        // client reads progressBar.
        View findViewById = findViewById(R.id.main_webview);
        this.webView = (WebView) findViewById;
        this.progressBar = (ProgressBar) findViewById(R.id.webview_progress);
        // Copies the page's 0 to 100 load percentage straight onto the bar.
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(@NotNull WebView view, int newProgress) {
                Intrinsics.checkParameterIsNotNull(view, "view");
                super.onProgressChanged(view, newProgress);
                ProgressBar progressBar = WebViewActivity.this.progressBar;
                if (progressBar == null) {
                    Intrinsics.throwNpe();
                }
                progressBar.setProgress(newProgress);
            }
        });
        // setAcceptThirdPartyCookies exists only from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(this.webView, true);
        }
        this.webView.setWebViewClient(new InAppWebViewClient());
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setAppCacheEnabled(false);
        Intrinsics.checkExpressionValueIsNotNull(webSettings, "webSettings");
        // LOAD_NO_CACHE makes every load go to the network, which matches turning off the app
        // cache above.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        // With NEVER_ALLOW, an https page will not load http subresources.
        if (Build.VERSION.SDK_INT > 19) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setAllowFileAccess(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadsImagesAutomatically(true);
        // File access as such stays on, but pages loaded from file URLs cannot read other files or
        // other origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(true);
        // Exposes this activity to page JavaScript as the object "llb"; only methods marked
        // @JavascriptInterface, here callAndroid, can be called from the page.
        this.webView.addJavascriptInterface(this, "llb");
        // getStringExtra returns null when the extra is absent, for example if the activity was
        // started without createIntent.
        String stringExtra = getIntent().getStringExtra(urlKey);
        this.title = getIntent().getStringExtra(titleKey);
        this.webView.loadUrl(stringExtra);
        BaseActivity.initToolbar$default(this, (Toolbar) this.findCachedView(R.id.my_awesome_toolbar), (EditText) this.findCachedView(R.id.toolbar_center_title), (TextView) this.findCachedView(R.id.toolbar_sub_title), false, 8, null);
    }

    @JavascriptInterface
    public final void callAndroid(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "action");
    }

    public boolean onKeyDown(int i, @NotNull KeyEvent keyEvent) {
        Intrinsics.checkParameterIsNotNull(keyEvent, "event");
        // Key code 4 is the back key. Returning true consumes the event, so the activity stays
        // open while history remains; any other key, or an empty history, goes to the superclass.
        if (i != 4 || !this.webView.canGoBack()) {
            return super.onKeyDown(i, keyEvent);
        }
        this.webView.goBack();
        return true;
    }

    public boolean onOptionsItemSelected(@Nullable MenuItem menuItem) {
        // A null item, or any item other than this id, is passed to the superclass; the matching
        // item finishes the screen.
        if (menuItem == null || menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    public void onResume() {
        super.onResume();
        // Runs on every resume; a missing title becomes the empty string, so setTitle never
        // receives null.
        String str = this.title;
        if (str == null) {
            str = "";
        }
        setTitle(str);
    }

    @Override
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        // Does nothing if the map was never created, so it is valid to call before any lookup.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
