package com.unity3d.ads.adplayer

import android.content.Context
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * The player of a banner ad: its page renders in [container], whose web view goes into the banner's view (sized
 * by the banner's size in [context]'s display density), and its jobs run in [bridgeHolder]'s scope.
 */
class AdPlayerHost(
    @JvmField val bridgeHolder: AdPlayerBridgeHolder,
    @JvmField val container: WebViewContainer,
    @JvmField val context: Context,
) {
    /** Destroys the web view even when the caller is cancelled, then ends the player's jobs. */
    suspend fun destroy() {
        // NonCancellable lets the web view's teardown run to the end, even when the calling
        // coroutine is already cancelled.
        withContext(NonCancellable) {
            container.destroy()
        }
        // Comes after the container is destroyed, and ends the player's attach and detach jobs.
        bridgeHolder.scope.cancel()
    }
}
