package com.unity3d.ads.adplayer

import kotlinx.coroutines.CoroutineScope

/**
 * A banner player's bridge to its page and the scope that the player's jobs (the attach and detach work of its web
 * view) are launched in.
 */
class AdPlayerBridgeHolder(
    @JvmField val bridge: AdWebViewBridge,
    @JvmField val scope: CoroutineScope,
)
