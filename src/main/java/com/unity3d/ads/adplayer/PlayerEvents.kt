package com.unity3d.ads.adplayer

import com.unity3d.ads.adplayer.model.WebViewEvent
import kotlin.coroutines.CoroutineContext

/**
 * Sends one player's events to its page through the page's bridge; [j] holds the context the
 * player's work runs in.
 */
class PlayerEvents(private val bridge: AdWebViewBridge, @JvmField val j: PlayerContext) {
    /** Sends [event] to the page. */
    suspend fun h(event: WebViewEvent) = bridge.d(event)
}

/** The coroutine context [c] of a player's work. */
class PlayerContext(@JvmField val c: CoroutineContext)
