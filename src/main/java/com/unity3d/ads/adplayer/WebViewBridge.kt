package com.unity3d.ads.adplayer

/**
 * The SDK's side of the bridge with the ad's page: it receives the page's calls and loads the ad
 * viewer page ([f]).
 */
interface WebViewBridge {
    /**
     * Gets each raw JSON call that the page makes through HexUtils.
     */
    fun handleInvocation(message: String)

    /** Loads the ad viewer page built from [html]. */
    suspend fun f(html: String)
}
