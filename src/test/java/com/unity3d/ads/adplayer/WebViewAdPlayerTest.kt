package com.unity3d.ads.adplayer

import ads.model.AdObject
import ads.model.ClosedState
import ads.model.CompletedResult
import ads.model.ErrorResult
import ads.recovery.CachedAssetLoader
import ads.recovery.CachedWebViewAssetFinder
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.gateway.DiagnosticAdType
import app.gateway.DiagnosticEventType
import app.webview.events.ErrorReason
import app.webview.events.Idle
import app.webview.events.LoadFailure
import app.webview.events.LoadResult
import app.webview.events.ShowOutcome
import app.webview.events.WebViewClientError
import appcontext.AdLoadHandler
import com.google.protobuf.ByteString
import com.unity3d.ads.MediationInfo
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CacheWebViewAssets
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnostics
import com.unity3d.ads.core.log.Logger
import java.lang.reflect.Proxy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewAdPlayerTest {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    private val context = RuntimeEnvironment.getApplication()
    private val webView = WebView(context)
    private val renderProcessGone = MutableStateFlow(false)
    private val diagnostics = mutableListOf<Any>()
    private val sendDiagnosticEvent = object : SendDiagnosticEvent {
        override fun a(event: String, value: Double?, tags: Map<*, *>?, data: Map<*, *>?, adObject: AdObject?, timestamp: ByteString?, mediationInfo: MediationInfo?) {
            diagnostics += event
        }

        override fun b(eventType: DiagnosticEventType, value: Double?, tags: Map<*, *>?, data: Map<*, *>?, adObject: AdObject?, errorCode: Int?, timestamp: ByteString?, mediationInfo: MediationInfo?) {
            diagnostics += eventType
        }
    }
    private val errorDiagnostics = object : SendWebViewClientErrorDiagnostics {
        override suspend fun invoke(errors: List<WebViewClientError>, adObject: AdObject) {
            diagnostics.add(errors)
        }
    }
    private val logger = object : Logger {
        override fun c(message: String, error: Throwable?) {}
        override fun f(message: String, error: Throwable?) {}
        override fun g(message: String) {}
        override fun error(message: String, error: Throwable?) {}
    }
    private val adObject = AdObject(
        adScope = scope,
        opportunityId = ByteString.copyFromUtf8("opportunity"),
        placementId = "rewardedVideo",
        trackingToken = ByteString.EMPTY,
        loadOptions = UnityAdsLoadOptions(),
        isHeaderBidding = false,
        adType = DiagnosticAdType.DIAGNOSTIC_AD_TYPE_FULLSCREEN,
    )
    private val container = AndroidWebViewContainer(
        webView,
        WebViewConfig(renderProcessGone, CompletableDeferred(emptyList())),
        errorDiagnostics,
        Dispatchers.Unconfined,
        Dispatchers.Unconfined,
        // The container cancels its own scope when it is destroyed.
        CoroutineScope(Job(scope.coroutineContext[Job]) + Dispatchers.Unconfined),
        AdLoadHandler(),
        adObject,
        sendDiagnosticEvent,
    )
    private val bridge = AdWebViewBridge(Dispatchers.Unconfined, container, scope, sendDiagnosticEvent, logger)
    private val player = FullscreenAdPlayer(bridge, container, "opportunity", scope)

    /** What the page does: a call through the JavaScript interface it finds under its name. */
    private fun pageCalls(location: String, parameters: String = "[]", callbackId: String = "") {
        val page = shadowOf(webView).getJavascriptInterface("webviewbridge") as RequestSender
        page.handleInvocation("[\"com.unity3d.services.ads.api.AdViewer.$location\", $parameters, \"$callbackId\"]")
    }

    private fun lastScript(): String = shadowOf(webView).lastLoadedUrl

    private fun <T> unused(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })

    @After
    fun tearDown() {
        scope.cancel()
    }

    @Test
    fun pageLoadsShowsAndCompletesThroughTheBridge() = runBlocking {
        container.a(bridge, "webviewbridge")

        val loaded = CompletableDeferred<LoadResult>()
        scope.launch { loaded.complete(player.f().first()) }
        pageCalls("loadComplete", callbackId = "7")
        assertSame(Idle.INSTANCE, loaded.await())
        // The page hears the answer to its call.
        assertEquals("javascript:window.nativebridge.handleCallback([\"7\",\"success\",[]]);", lastScript())

        val events = mutableListOf<Any>()
        player.onShowEvent().onEach { events += it }.launchIn(scope)
        player.a(ShowParameters(mapOf("muted" to true), "rewardedVideo", false, null))
        val started = shadowOf(context).nextStartedActivity
        assertEquals(FullScreenWebViewDisplay::class.java.name, started.component!!.className)
        val display = Robolectric.buildActivity(FullScreenWebViewDisplay::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The display shows the ad's web view and the page is told to show.
        assertSame(display.findViewById<android.view.ViewGroup>(android.R.id.content), webView.parent)
        assertTrue(lastScript(), lastScript().startsWith("javascript:window.nativebridge.handleEvent([\"ADVIEWER\",\"SHOW\","))

        pageCalls("started")
        pageCalls("completed", "[\"SKIPPED\"]")
        assertSame(ClosedState.INSTANCE, events[0])
        assertEquals(ShowOutcome.SKIPPED, (events[1] as CompletedResult).status)

        player.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(display.isFinishing)
    }

    @Test
    fun displayOfTheShowGetsTheWebViewWhenAnEarlierDisplayLeavesFirst() = runBlocking {
        container.a(bridge, "webviewbridge")
        // The display of an earlier show still follows the messages when this show starts.
        val earlier = Robolectric.buildActivity(
            FullScreenWebViewDisplay::class.java,
            Intent(context, FullScreenWebViewDisplay::class.java).putExtra(FullScreenWebViewDisplay.EXTRA_OPPORTUNITY_ID, "earlier"),
        ).setup()
        player.a(ShowParameters(null, "rewardedVideo", false, null))
        // It is gone, and says so, before this show's display follows.
        earlier.destroy()
        val display = Robolectric.buildActivity(FullScreenWebViewDisplay::class.java, shadowOf(context).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(display.findViewById<android.view.ViewGroup>(android.R.id.content), webView.parent)
    }

    @Test
    fun loadErrorAndLostRenderProcessAreFailures() = runBlocking {
        container.a(bridge, "webviewbridge")
        val loaded = CompletableDeferred<LoadResult>()
        scope.launch { loaded.complete(player.f().first()) }
        pageCalls("loadError", "[{\"code\": 12, \"message\": \"no fill\"}]")
        assertEquals(LoadFailure("no fill", 12), loaded.await())

        val events = mutableListOf<Any>()
        player.onShowEvent().onEach { events += it }.launchIn(scope)
        renderProcessGone.value = true
        val error = events.single() as ErrorResult
        assertEquals("webview_render_process_gone", error.reason)
        // The container tears itself down and reports the lost render process.
        assertTrue(diagnostics.contains(DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_WEBVIEW_TERMINATED))
    }

    @Test
    fun aRequestOfThePageThatFailsIsALoadErrorOnceThePageFinishes() = runBlocking {
        // The asset cache is not asked: the client only hears how the page's requests went.
        val cache = unused(CacheRepository::class.java)
        val assets = CachedAssetLoader(cache, unused(SessionRepository::class.java), AdLoadHandler(), unused(CacheWebViewAssets::class.java), CachedWebViewAssetFinder(cache))
        val client = AdWebViewClient(assets, sendDiagnosticEvent)
        val page = "https://viewer.test/index.html"
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(page)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        client.onReceivedHttpError(webView, request, WebResourceResponse("text/html", "utf-8", 404, "Not Found", emptyMap(), null))
        client.onPageFinished(webView, page)
        assertEquals(listOf(WebViewClientError(page, ErrorReason.REASON_WEBVIEW_HTTP_ERROR_RECEIVED)), client.config.loadErrors.await())
    }

    @Test
    fun exposedFunctionAnswersThePageAndAFailureAnswersError() = runBlocking {
        container.a(bridge, "webviewbridge")
        bridge.expose("com.unity3d.services.ads.api.AdViewer.getVolume", object : ExposedFunction {
            override suspend fun invoke(params: Array<Any>): Any? = (params[0] as Int) * 2
        })
        bridge.expose("com.unity3d.services.ads.api.AdViewer.broken", object : ExposedFunction {
            override suspend fun invoke(params: Array<Any>): Any? = throw IllegalArgumentException("bad key")
        })
        pageCalls("getVolume", "[21]", "c1")
        assertEquals("javascript:window.nativebridge.handleCallback([\"c1\",\"success\",[42]]);", lastScript())
        pageCalls("broken", "[]", "c2")
        assertEquals("javascript:window.nativebridge.handleCallback([\"c2\",\"error\",[\"bad key\"]]);", lastScript())
    }

    @Test
    fun longNativeCallGetsItsOwnBuilder() = runBlocking {
        val big = "x".repeat(5000)
        container.invokeNativeCallback(NativeCallback.HANDLE_EVENT, org.json.JSONArray().put(big))
        assertEquals("javascript:window.nativebridge.handleEvent([\"$big\"]);", lastScript())
        container.invokeNativeCallback(NativeCallback.HANDLE_EVENT, org.json.JSONArray().put("small"))
        assertEquals("javascript:window.nativebridge.handleEvent([\"small\"]);", lastScript())
    }

    @Test
    fun windowInsetsReachThePageAsSafeAreaVariables() {
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 96, 0, 48))
            .setInsets(WindowInsetsCompat.Type.displayCutout(), Insets.of(0, 110, 0, 0))
            .build()
        ViewCompat.dispatchApplyWindowInsets(webView, insets)
        shadowOf(Looper.getMainLooper()).idle()
        val script = shadowOf(webView).lastEvaluatedJavascript
        // Each side takes the larger of bar and cutout (density 1 here); no cutout rects, no fold.
        assertTrue(script, script.startsWith("(function() {\n    const root = document.documentElement;\n"))
        assertTrue(script, script.contains("    root.style.setProperty('--safe-area-inset-top', '110px');\n"))
        assertTrue(script, script.contains("    root.style.setProperty('--safe-area-inset-bottom', '48px');\n"))
        assertTrue(script, script.contains("    root.style.setProperty('--safe-area-cutout-count', '0');\n"))
        assertTrue(script, script.endsWith("    root.style.setProperty('--safe-area-fold-count', '0');\n})();"))
    }
}
