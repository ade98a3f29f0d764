package com.unity3d.ads.adplayer

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The work a full-screen display starts after it tried to put its web view in place
 * (androidx.lifecycle.m_2, label 7): [kind] 0 once the web view shows, 1 once that failed (the
 * display then closes itself, and its onDestroy tells the player with y0_2). The players wait for
 * no answer to the a1_2 they send, so neither kind has anything left to tell and both complete.
 */
class WebViewPlacementTask(
    @JvmField val display: FullScreenWebViewDisplay,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
