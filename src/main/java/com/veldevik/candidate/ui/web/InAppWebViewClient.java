package com.veldevik.candidate.ui.web;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import i.o2.t.Intrinsics;
import i.y2.StringsKt;

import l.e.a.NotNull;

public final class InAppWebViewClient extends WebViewClient {

    InAppWebViewClient() {
    }

    public void onReceivedSslError(@NotNull WebView webView, @NotNull SslErrorHandler sslErrorHandler, @NotNull SslError sslError) {
        Intrinsics.f(webView, "view");
        Intrinsics.f(sslErrorHandler, "handler");
        Intrinsics.f(sslError, "error");
        // the default implementation cancels the load
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    public boolean shouldOverrideUrlLoading(@NotNull WebView webView, @NotNull String str) {
        Intrinsics.f(webView, "view");
        Intrinsics.f(str, "url");
        boolean z;
        if (StringsKt.c((CharSequence) str, (CharSequence) "veldevik://", false, 2, (Object) null)) {
            z = true;
        } else {
            webView.loadUrl(str);
            z = super.shouldOverrideUrlLoading(webView, str);
        }
        return z;
    }
}
