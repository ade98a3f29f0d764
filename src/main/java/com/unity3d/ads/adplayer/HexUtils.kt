package com.unity3d.ads.adplayer

import android.webkit.JavascriptInterface

/**
 * The JavaScript interface added to the ad's web view: hands each call of the page on to the
 * [WebViewBridge].
 */
class HexUtils(private val webViewBridge: WebViewBridge) : RequestSender {
    /**
     * Without this annotation the page cannot see the method on API 17 and later.
     */
    @JavascriptInterface
    override fun handleInvocation(message: String) {
        webViewBridge.handleInvocation(message)
    }
}
