package com.unity3d.ads.adplayer

import com.unity3d.ads.core.data.repository.AdRepository

/**
 * The page side of a web-view player: [b] sends the player's events to its page. When the job
 * that runs the player fails, n_2 (kind 1) destroys its web view container.
 */
class u(@JvmField val b: PlayerEvents, private val webViewContainer: WebViewContainer) {
    /** The opportunity id (UUID text) of the ad the player shows; DeferredTask (kind 9) looks the ad up by it in [j]. */
    @JvmField
    var c: String? = null

    /** The loaded ads, by opportunity id. */
    lateinit var j: AdRepository

    /**
     * Tears down only the web view container; b, c and j keep their values.
     */
    suspend fun destroy() = webViewContainer.destroy()
}
