package com.unity3d.ads.adplayer

import app.webview.events.LoadResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The player of one ad: the web view that renders it, in its own coroutine scope.
 */
interface AdPlayer {
    val scope: CoroutineScope

    suspend fun destroy()

    /** The web view container the ad renders in. */
    fun e(): WebViewContainer

    /** The outcome of loading the ad's page: Idle once it loaded, or a LoadFailure. */
    fun f(): Flow<LoadResult>

    /** Tells the ad's page the device info that the loader hands on with each update. */
    suspend fun setDeviceInfo(staticDeviceInfo: Any?)

    /** Shows the ad with these options. */
    fun a(showOptions: ShowParameters)

    /** The ad expired before it was shown: its player is done with. */
    suspend fun d() = destroy()
}
