package com.ironsource.adqualitysdk.sdk.listeners;

import android.webkit.WebView;

/**
 * Web-view page events.
 */
public interface u26b {
    /**
     * Every call is handed its web view, so one listener can serve several views.
     */
    void a(WebView view, String url, boolean isReload);

    void b(WebView view);

    void c(WebView view, String first, String second);

    void d(WebView view, String value);
}
