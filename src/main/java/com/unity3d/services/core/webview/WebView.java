package com.unity3d.services.core.webview;

import android.content.Context;

/**
 * The web view that the web view application runs in.
 */
public class WebView extends android.webkit.WebView {
    public WebView(Context context) {
        // Only the Context constructor exists, so this view cannot be inflated from an XML layout.
        super(context);
    }
}
