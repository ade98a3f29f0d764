package ads.recovery

import ads.model.ProtocolType
import ads.runtime.AdRepositoryImpl
import ads.runtime.EventFlowHolder
import app.ads.support.CallbackInvoker
import app.ads.support.SafeCallbackHandler
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions
import com.unity3d.ads.core.data.model.Listeners
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepositoryImpl
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.RecoverAdPlayer
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.Show
import com.unity3d.ads.core.log.AndroidLogger
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The public show: refused before initialization, handed to the show use case after it. */
@RunWith(RobolectricTestRunner::class)
class AdShowServiceTest {
    private fun <T> unused(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    })

    private val heard = ArrayList<String>()
    private val shown = ArrayList<String>()
    private val diagnostics = ArrayList<Any?>()
    private val listener = object : IUnityAdsShowListener {
        override fun onUnityAdsShowFailure(placementId: String, error: UnityAds.UnityAdsShowError, message: String) {
            heard.add("failure $placementId: $message")
        }

        override fun onUnityAdsShowStart(placementId: String) {
            heard.add("start $placementId")
        }

        override fun onUnityAdsShowClick(placementId: String) {
            heard.add("click $placementId")
        }

        override fun onUnityAdsShowComplete(placementId: String, state: UnityAds.UnityAdsShowCompletionState) {
            heard.add("complete $placementId $state")
        }
    }

    private fun service(state: ProtocolType): AdShowService {
        val show = object : Show {
            override suspend fun a(placementId: String, showOptions: UnityAdsShowOptions, listeners: Listeners) {
                shown.add(placementId)
                listeners.onStart(placementId)
                listeners.onComplete(placementId, UnityAds.UnityAdsShowCompletionState.COMPLETED)
            }
        }
        val sendDiagnosticEvent = Proxy.newProxyInstance(SendDiagnosticEvent::class.java.classLoader, arrayOf(SendDiagnosticEvent::class.java)) { _, method, args ->
            if (method.name == "a" || method.name == "invoke") diagnostics.add(args[0]) else throw UnsupportedOperationException(method.name)
            null
        } as SendDiagnosticEvent
        val sessionRepository = SessionRepositoryImpl()
        val callbacks = SafeCallbackHandler(EventFlowHolder(), CallbackInvoker(unused(GetByteStringId::class.java),
            unused(DeviceInfoRepository::class.java), sessionRepository, unused(CampaignRepository::class.java)))
        return AdShowService(show, AdRepositoryImpl(), sendDiagnosticEvent, callbacks, GetInitializationState { state },
            sessionRepository, SafeCallbackInvoke { it.invoke() }, AndroidLogger(), object : RecoverAdPlayer {})
    }

    @Test
    fun beforeInitializationTheListenerHearsAFailureAndNoShowRuns() {
        runBlocking { service(ProtocolType.INITIALIZING)("video", UnityAdsShowOptions(), listener) }

        assertEquals(listOf("failure video: Unity Ads is not initialized"), heard)
        assertEquals(emptyList<String>(), shown)
        assertEquals(listOf<Any?>("native_show_failure"), diagnostics)
    }

    @Test
    fun onceInitializedTheShowRunsAndTheListenerHearsItsEvents() {
        runBlocking { service(ProtocolType.INITIALIZED)("video", UnityAdsShowOptions(), listener) }

        assertEquals(listOf("video"), shown)
        assertEquals(listOf("start video", "complete video COMPLETED"), heard)
    }
}
