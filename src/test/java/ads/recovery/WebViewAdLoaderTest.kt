package ads.recovery

import ads.error.AdPlayerLoadException
import ads.model.AdObject
import app.gateway.AdResponse
import app.gateway.DiagnosticAdType
import app.gateway.DiagnosticEventType
import app.webview.events.LoadFailure
import app.webview.events.LoadResult
import com.google.protobuf.ByteString
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.ads.adplayer.AdPlayer
import com.unity3d.ads.adplayer.NativeCallback
import com.unity3d.ads.adplayer.RequestSender
import com.unity3d.ads.adplayer.WebViewBridge
import com.unity3d.ads.adplayer.WebViewContainer
import com.unity3d.ads.adplayer.ShowParameters
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.GetAdPlayer
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.GetWebViewContainerUseCase
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Loading an ad's player: a page that reports a failed load ends the load and tears the player down. */
@RunWith(RobolectricTestRunner::class)
class WebViewAdLoaderTest {
    private val diagnostics = ArrayList<Any?>()
    private val loadedPages = ArrayList<String>()
    private var destroyed = false

    private val container = object : WebViewContainer {
        override fun getWebView() = throw UnsupportedOperationException()
        override fun getLifecycleFlow(): StateFlow<Boolean> = MutableStateFlow(false)
        override fun getRenderState(): StateFlow<Any?> = MutableStateFlow(null)
        override suspend fun loadContent(config: RequestSender, data: String) {}
        override suspend fun invokeNativeCallback(config: NativeCallback, data: JSONArray) {}
        override suspend fun destroy() {}
        override suspend fun reportErrors(html: String) {
            loadedPages.add(html)
        }
    }

    private val player = object : AdPlayer {
        override val scope = CoroutineScope(Job())
        override suspend fun destroy() {
            destroyed = true
        }
        override fun e(): WebViewContainer = container
        override fun f(): Flow<LoadResult> = flowOf(LoadFailure("the page did not load", 3))
        override suspend fun setDeviceInfo(staticDeviceInfo: Any?) {}
        override fun a(showOptions: ShowParameters) {}
    }

    @Test
    fun aPageThatFailsToLoadEndsTheLoadAndDestroysThePlayer() {
        val sendDiagnosticEvent = Proxy.newProxyInstance(SendDiagnosticEvent::class.java.classLoader, arrayOf(SendDiagnosticEvent::class.java)) { _, _, args ->
            diagnostics.add(args[0])
            null
        } as SendDiagnosticEvent
        val deviceInfo = Proxy.newProxyInstance(DeviceInfoRepository::class.java.classLoader, arrayOf(DeviceInfoRepository::class.java)) { _, method, _ ->
            if (method.name == "getAllowedPii") MutableStateFlow<Any?>(null) else throw UnsupportedOperationException(method.name)
        } as DeviceInfoRepository
        val bridge = object : WebViewBridge {
            override fun handleInvocation(message: String) {}
            override suspend fun f(html: String) {}
        }
        val loader = WebViewAdLoader(
            GetWebViewContainerUseCase { _, _, _ -> container },
            object : GetWebViewBridgeUseCase {
                override suspend fun a(webViewContainer: WebViewContainer, scope: CoroutineScope) = bridge
            },
            object : GetAdPlayer {
                override suspend fun a(webViewBridge: WebViewBridge, webViewContainer: WebViewContainer, adObject: AdObject, adType: DiagnosticAdType) = player
            },
            AdViewerHtmlFactory(),
            deviceInfo,
            sendDiagnosticEvent,
        )
        val adObject = AdObject(
            adScope = CoroutineScope(Job()),
            opportunityId = ByteString.copyFromUtf8("op-1"),
            placementId = "video",
            trackingToken = ByteString.EMPTY,
            loadOptions = UnityAdsLoadOptions(),
            isHeaderBidding = false,
            adType = DiagnosticAdType.DIAGNOSTIC_AD_TYPE_FULLSCREEN,
        )
        val response = AdResponse()
        AdResponse.setSessionToken(response, ByteString.copyFromUtf8("token"))
        AdResponse.setGameId(response, "game")
        AdResponse.setPlacementId(response, ByteString.copyFromUtf8("video"))

        try {
            runBlocking { loader.loadAdPlayer(adObject, response, "https://viewer.test/index.html", DiagnosticAdType.DIAGNOSTIC_AD_TYPE_FULLSCREEN) }
            fail("the load should fail")
        } catch (e: AdPlayerLoadException) {
            assertEquals("the page did not load", e.message)
        }

        assertTrue(destroyed)
        assertNull(adObject.adPlayer)
        assertEquals(listOf("https://viewer.test/index.html"), loadedPages)
        assertEquals(DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_CREATE_AD_OBJECT_FAILURE_TIME, diagnostics.last())
    }
}
