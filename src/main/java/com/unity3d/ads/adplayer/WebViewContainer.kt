package com.unity3d.ads.adplayer

import android.webkit.WebView
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONArray
import state.TouchEventHolder

/**
 * The web view that renders one ad: takes the JavaScript interface the ad talks to, calls the
 * ad's native bridge functions, loads its page and is destroyed with the ad.
 */
interface WebViewContainer {
    /**
     * The full-screen display takes this same web view and removes it from its old parent first.
     */
    fun getWebView(): WebView

    /** True once the web view's render process is gone. */
    fun getLifecycleFlow(): StateFlow<Boolean>

    fun getRenderState(): StateFlow<Any?>

    /** Adds [config] to the web view as the JavaScript interface named [data]. */
    suspend fun loadContent(config: RequestSender, data: String)

    /** Calls window.nativebridge.<method>(data) in the page. */
    suspend fun invokeNativeCallback(config: NativeCallback, data: JSONArray)

    /**
     * Both players call this inside NonCancellable, before their scopes are cancelled.
     */
    suspend fun destroy()

    /** Loads [html] and fails when the load reports web view client errors. */
    suspend fun reportErrors(html: String)

    /** Adds [bridge] to the page as the JavaScript interface named [name]. */
    suspend fun a(bridge: WebViewBridge, name: String) = loadContent(HexUtils(bridge), name)

    /** Loads the page at [url]. */
    suspend fun e(url: String) = reportErrors(url)

    /** The web view's states: [WebViewStates.c] is the lifecycle flow, true once the render process is gone. */
    fun f(): WebViewStates = WebViewStates(getLifecycleFlow())

    /** The last touch on the web view, when the container keeps it. */
    fun g(): TouchEventHolder? = null
}

/** The states of a container's web view, as [WebViewContainer.f] hands them out. */
class WebViewStates(@JvmField val c: StateFlow<Boolean>)
