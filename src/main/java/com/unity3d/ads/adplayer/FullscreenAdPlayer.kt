package com.unity3d.ads.adplayer

import ads.model.AdOutcome
import ads.runtime.EmitTarget
import android.content.Intent
import android.util.Base64
import com.google.protobuf.MessageLite
import app.webview.events.LoadResult
import com.unity3d.ads.adplayer.model.WebViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The ad player of a full-screen ad: its page talks to the SDK through [bridge], it renders in
 * [webViewContainer] and shows in a FullScreenWebViewDisplay that follows the show
 * [opportunityId].
 */
class FullscreenAdPlayer(
    private val bridge: AdWebViewBridge,
    private val webViewContainer: WebViewContainer,
    private val opportunityId: String,
    override val scope: CoroutineScope,
) : AdPlayer {

    override fun e(): WebViewContainer = webViewContainer

    /**
     * The page's load calls (stage 17) as load results (stage 23), and a lost render process
     * (stages 7, 24) as a failure.
     */
    override fun f(): Flow<LoadResult> = merge(
        staged(bridge.f, 17, 23),
        staged(webViewContainer.getLifecycleFlow(), 7, 24),
    )

    /**
     * The page's show calls (stage 15) as show events (stage 21), and a lost render process during
     * the show (stages 7, 28) as an error.
     */
    fun onShowEvent(): Flow<AdOutcome> = merge(
        staged(bridge.f, 15, 21),
        staged(webViewContainer.getLifecycleFlow(), 7, 28),
    )

    /**
     * Opens the display for this show, hands it the web view once it follows the show's messages,
     * and tells the page to show with the options.
     */
    override fun a(showOptions: ShowParameters) {
        scope.launch {
            val webView = webViewContainer.getWebView()
            val context = webView.context.applicationContext
            val show = a1_2(opportunityId, webView)
            var others = FullScreenWebViewDisplay.displayMessages.subscriptionCount.value
            context.startActivity(
                Intent(context, FullScreenWebViewDisplay::class.java)
                    .putExtra(FullScreenWebViewDisplay.EXTRA_OPPORTUNITY_ID, opportunityId)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
            FullScreenWebViewDisplay.displayMessages.subscriptionCount.first { it > 0 }
            FullScreenWebViewDisplay.displayMessages.emit(show)
            // The display that followed may be an earlier show's, and a later message can push the web
            // view out of the one-item replay: once another display joins, hand it again if so.
            launch {
                FullScreenWebViewDisplay.displayMessages.subscriptionCount.first { others = minOf(others, it); it > others }
                if (FullScreenWebViewDisplay.displayMessages.replayCache.lastOrNull() !== show) {
                    FullScreenWebViewDisplay.displayMessages.emit(show)
                }
            }
            bridge.d(ShowEvent(showOptions))
        }
    }

    /** The device info message goes to the page as the ADVIEWER event DEVICE_INFO, Base64-encoded. */
    override suspend fun setDeviceInfo(staticDeviceInfo: Any?) {
        bridge.d(DeviceInfoEvent((staticDeviceInfo as MessageLite).toByteArray()))
    }

    override suspend fun destroy() {
        withContext(NonCancellable) {
            FullScreenWebViewDisplay.displayMessages.emit(r0_2(opportunityId))
            webViewContainer.destroy()
        }
        scope.cancel()
    }

    /** The ADVIEWER event DEVICE_INFO with the message's bytes, Base64-encoded, as its one parameter. */
    private class DeviceInfoEvent(private val info: ByteArray) : WebViewEvent {
        override fun a(): String = "ADVIEWER"

        override fun getName(): String = "DEVICE_INFO"

        override fun getParameters(): Array<Any> = arrayOf(Base64.encodeToString(info, Base64.NO_WRAP))
    }

    /** The ADVIEWER event SHOW with the show options as its one parameter. */
    private class ShowEvent(private val options: ShowParameters) : WebViewEvent {
        override fun a(): String = "ADVIEWER"

        override fun getName(): String = "SHOW"

        override fun getParameters(): Array<Any> = arrayOf(
            JSONObject()
                .put("placementId", options.b)
                .put("isOfferwallAd", options.c)
                .put("offerwallPlacementName", options.d)
                .put("data", options.a?.let { JSONObject(it) }),
        )
    }

    private companion object {
        /** [source] through the EmitTarget stages [first] and then [second]. */
        @Suppress("UNCHECKED_CAST")
        fun <T> staged(source: Flow<*>, first: Int, second: Int): Flow<T> = flow {
            val downstream = this as FlowCollector<Any?>
            (source as Flow<Any?>).collect(EmitTarget(EmitTarget(downstream, second), first))
        }
    }
}
