package com.ironsource;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The web-view client of a probe page (kind 1): it keeps the first load error's description in {@link #error},
 * where the probe reports it; {@link #result} is the probe's pending result.
 */
public final class dg extends WebViewClient {
    public final int kind;
    public final AtomicReference<String> error;
    public final Object result;

    public dg(int kind, AtomicReference<String> error, Object result) {
        this.kind = kind;
        this.error = error;
        this.result = result;
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError webError) {
        // Errors in subresources are ignored; a null request is treated as a main-frame error.
        if (request == null || request.isForMainFrame()) {
            // compareAndSet from null keeps only the first error; a null webError is stored as the
            // text "null".
            error.compareAndSet(null, String.valueOf(webError != null ? webError.getDescription() : null));
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // This older callback carries no request, so every error it reports counts.
        error.compareAndSet(null, description);
    }
}
