package com.unity3d.ads.adplayer

/**
 * The page side of a web-view player: [b] sends the player's events to its page. When the job
 * that runs the player fails, n_2 (kind 1) destroys its web view container.
 */
class u(@JvmField val b: PlayerEvents, private val webViewContainer: WebViewContainer) {
    suspend fun destroy() = webViewContainer.destroy()
}
