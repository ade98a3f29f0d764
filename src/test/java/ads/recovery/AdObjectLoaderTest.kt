package ads.recovery

import ads.model.AdObject
import ads.runtime.AdRepositoryImpl
import app.device.SdkState
import app.gateway.AdResponse
import app.gateway.DiagnosticAdType
import app.webview.events.Idle
import app.webview.events.LoadResult
import com.google.protobuf.ByteString
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.ads.adplayer.AdPlayer
import com.unity3d.ads.adplayer.AdPlayerCoroutineScope
import com.unity3d.ads.adplayer.NativeCallback
import com.unity3d.ads.adplayer.RequestSender
import com.unity3d.ads.adplayer.WebViewBridge
import com.unity3d.ads.adplayer.WebViewContainer
import com.unity3d.ads.adplayer.ShowParameters
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepositoryImpl
import com.unity3d.ads.core.domain.CacheFile
import com.unity3d.ads.core.domain.CacheWebViewAssets
import com.unity3d.ads.core.domain.GetAdPlayer
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.GetWebViewContainerUseCase
import com.unity3d.ads.core.domain.Refresh
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The load step that makes the ad: kept under its opportunity once its player loads, taken out again when the load fails. */
@RunWith(RobolectricTestRunner::class)
class AdObjectLoaderTest {
    private fun <T> unused(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    })

    private val sendDiagnosticEvent = Proxy.newProxyInstance(SendDiagnosticEvent::class.java.classLoader, arrayOf(SendDiagnosticEvent::class.java)) { _, _, _ ->
        null
    } as SendDiagnosticEvent

    private val container = object : WebViewContainer {
        override fun getWebView() = throw UnsupportedOperationException()
        override fun getLifecycleFlow(): StateFlow<Boolean> = MutableStateFlow(false)
        override fun getRenderState(): StateFlow<Any?> = MutableStateFlow(null)
        override suspend fun loadContent(config: RequestSender, data: String) {}
        override suspend fun invokeNativeCallback(config: NativeCallback, data: JSONArray) {}
        override suspend fun destroy() {}
        override suspend fun reportErrors(html: String) {}
    }

    private val player = object : AdPlayer {
        override val scope = CoroutineScope(Job())
        override suspend fun destroy() {}
        override fun e(): WebViewContainer = container
        override fun f(): Flow<LoadResult> = flowOf(Idle.INSTANCE)
        override suspend fun setDeviceInfo(staticDeviceInfo: Any?) {}
        override fun a(showOptions: ShowParameters) {}
    }

    private val adRepository = AdRepositoryImpl()

    private fun step(containers: GetWebViewContainerUseCase): AdObjectLoader {
        val deviceInfo = Proxy.newProxyInstance(DeviceInfoRepository::class.java.classLoader, arrayOf(DeviceInfoRepository::class.java)) { _, method, _ ->
            if (method.name == "getAllowedPii") MutableStateFlow<Any?>(null) else throw UnsupportedOperationException(method.name)
        } as DeviceInfoRepository
        val bridge = object : WebViewBridge {
            override fun handleInvocation(message: String) {}
            override suspend fun f(html: String) {}
        }
        val loader = WebViewAdLoader(
            containers,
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
        val sessionRepository = SessionRepositoryImpl()
        val cacheFile = CacheFileOwner(unused(CacheFile::class.java), sendDiagnosticEvent)
        return AdObjectLoader(
            adRepository,
            unused(CampaignRepository::class.java),
            sendDiagnosticEvent,
            TokenListProvider(SdkState(sessionRepository)),
            AdPlayerCoroutineScope(Dispatchers.Unconfined, CoroutineExceptionHandler { _, _ -> }),
            loader,
            unused(CacheWebViewAssets::class.java),
            cacheFile,
            sessionRepository,
            AdRefreshManager(CoroutineScope(Job()), adRepository, cacheFile, unused(Refresh::class.java), sendDiagnosticEvent),
        )
    }

    private fun load(step: AdObjectLoader, opportunityId: ByteString): AdObject {
        val response = AdResponse()
        AdResponse.setSessionToken(response, ByteString.copyFromUtf8("token"))
        AdResponse.setGameId(response, "game")
        AdResponse.setPlacementId(response, ByteString.copyFromUtf8("video"))
        return runBlocking {
            step.execute(opportunityId, "video", UnityAdsLoadOptions(), response, "https://viewer.test/index.html", false,
                DiagnosticAdType.DIAGNOSTIC_AD_TYPE_FULLSCREEN)
        }
    }

    @Test
    fun aLoadedAdIsKeptUnderItsOpportunityAndAFailedOneIsTakenOutAgain() {
        val loaded = ByteString.copyFromUtf8("op-1")
        val ad = load(step(GetWebViewContainerUseCase { _, _, _ -> container }), loaded)
        assertSame(ad, adRepository.getAd(loaded))
        assertEquals("video", ad.placementId)
        assertSame(player, ad.adPlayer)

        val failed = ByteString.copyFromUtf8("op-2")
        try {
            load(step(GetWebViewContainerUseCase { _, _, _ -> throw IllegalStateException("no web view") }), failed)
            fail("the load should fail")
        } catch (e: IllegalStateException) {
            assertEquals("no web view", e.message)
        }
        assertFalse(adRepository.hasAd(failed))
        assertSame(ad, adRepository.getAd(loaded))
    }
}
