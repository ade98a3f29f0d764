package com.unity3d.ads.adplayer

/**
 * The SDK's side of the bridge with the ad's page: it receives the page's invocations and the
 * answers to the calls the SDK made, and loads the ad viewer page ([f]).
 */
interface WebViewBridge {
    fun handleInvocation(message: String)

    fun handleCallback(callbackId: String, callbackStatus: String, rawParameters: String)

    /** Loads the ad viewer page built from [html]. */
    suspend fun f(html: String)
}
