package com.veldevik.candidate.ui.web;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class InAppWebViewClient extends WebViewClient {

    InAppWebViewClient() {
    }

    public void onReceivedSslError(@NotNull WebView webView, @NotNull SslErrorHandler sslErrorHandler, @NotNull SslError sslError) {
        Intrinsics.checkParameterIsNotNull(webView, "view");
        Intrinsics.checkParameterIsNotNull(sslErrorHandler, "handler");
        Intrinsics.checkParameterIsNotNull(sslError, "error");
        // the default implementation cancels the load
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    public boolean shouldOverrideUrlLoading(@NotNull WebView webView, @NotNull String str) {
        Intrinsics.checkParameterIsNotNull(webView, "view");
        Intrinsics.checkParameterIsNotNull(str, "url");
        boolean z;
        if (StringsKt.contains((CharSequence) str, (CharSequence) "veldevik://", false)) {
            z = true;
        } else {
            webView.loadUrl(str);
            z = super.shouldOverrideUrlLoading(webView, str);
        }
        return z;
    }
}
