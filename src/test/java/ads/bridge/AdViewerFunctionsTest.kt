package ads.bridge

import ads.model.AdObject
import android.webkit.WebView
import app.gateway.DiagnosticAdType
import app.gateway.DiagnosticEventType
import app.webview.events.WebViewClientError
import appcontext.AdLoadHandler
import com.google.protobuf.ByteString
import com.unity3d.ads.MediationInfo
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.unity3d.ads.adplayer.RequestSender
import com.unity3d.ads.adplayer.WebViewConfig
import com.unity3d.ads.adplayer.AdWebViewBridge
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnostics
import com.unity3d.ads.core.log.Logger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdViewerFunctionsTest {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    private val webView = WebView(RuntimeEnvironment.getApplication())
    private val sendDiagnosticEvent = object : SendDiagnosticEvent {
        override fun a(event: String, value: Double?, tags: Map<*, *>?, data: Map<*, *>?, adObject: AdObject?, timestamp: ByteString?, mediationInfo: MediationInfo?) {}
        override fun b(eventType: DiagnosticEventType, value: Double?, tags: Map<*, *>?, data: Map<*, *>?, adObject: AdObject?, errorCode: Int?, timestamp: ByteString?, mediationInfo: MediationInfo?) {}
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
        WebViewConfig(MutableStateFlow(false), CompletableDeferred(emptyList())),
        object : SendWebViewClientErrorDiagnostics {
            override suspend fun invoke(errors: List<WebViewClientError>, adObject: AdObject) {}
        },
        Dispatchers.Unconfined,
        Dispatchers.Unconfined,
        scope,
        AdLoadHandler(),
        adObject,
        sendDiagnosticEvent,
    )

    @After
    fun tearDown() {
        scope.cancel()
    }

    @Test
    fun thePagesCallReachesTheAdsFunctionThroughTheBridge() = runBlocking {
        val bridge = AdWebViewBridge(Dispatchers.Unconfined, container, scope, sendDiagnosticEvent, logger)
        container.a(bridge, "webviewbridge")
        AdViewerFunctions.expose(bridge, adObject)

        val page = shadowOf(webView).getJavascriptInterface("webviewbridge") as RequestSender
        page.handleInvocation("[\"com.unity3d.services.ads.api.AdViewer.getPlacementId\", [], \"c1\"]")

        assertEquals(
            "javascript:window.nativebridge.handleCallback([\"c1\",\"success\",[\"rewardedVideo\"]]);",
            shadowOf(webView).lastLoadedUrl,
        )
    }
}
