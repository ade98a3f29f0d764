/*
 * Ad player that pairs its identifier with the WebView that shows it.
 */
package com.unity3d.ads.adplayer;

import android.webkit.WebView;

public final class WebViewAdPlayer extends AdPlayerBase {
    public final WebView webView;

    public WebViewAdPlayer(String adPlayerId, WebView webView) {
        super(adPlayerId);
        // The base constructor has already stored the id; these checks then reject a null id or
        // WebView with NullPointerException.
        adPlayerId.getClass();
        webView.getClass();
        this.webView = webView;
    }
}
