package com.unity3d.ads.adplayer

import kotlinx.coroutines.CoroutineScope

/**
 * The player of one ad: the web view that renders it, in its own coroutine scope.
 */
interface AdPlayer {
    val scope: CoroutineScope

    suspend fun destroy()
}
