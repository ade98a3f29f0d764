package ads.recovery

import ads.model.ProtocolType
import app.ads.support.SafeCallbackHandler
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions
import com.unity3d.ads.core.data.model.Listeners
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.RecoverAdPlayer
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.Show
import com.unity3d.ads.core.log.Logger

/**
 * The show that the public API asks for: before the SDK is initialized the listener hears a show
 * failure at once; otherwise the show use case runs (it fails a placement with no loaded ad) and
 * the listener hears its events. Every listener call runs through the safe callback invoker.
 */
class AdShowService(
    @JvmField val show: Show,
    @JvmField val adRepository: AdRepository,
    @JvmField val sendDiagnosticEvent: SendDiagnosticEvent,
    @JvmField val safeCallbackHandler: SafeCallbackHandler,
    @JvmField val getInitializationState: GetInitializationState,
    @JvmField val sessionRepository: SessionRepository,
    @JvmField val safeCallbackInvoke: SafeCallbackInvoke,
    @JvmField val logger: Logger,
    @JvmField val recoverAdPlayer: RecoverAdPlayer,
) {
    suspend operator fun invoke(placementId: String, showOptions: UnityAdsShowOptions, listener: IUnityAdsShowListener?) {
        if (getInitializationState() != ProtocolType.INITIALIZED) {
            fail(placementId, listener, "not_initialized", "Unity Ads is not initialized")
            return
        }
        show.a(placementId, showOptions, listenersOf(listener))
    }

    private fun fail(placementId: String, listener: IUnityAdsShowListener?, reason: String, message: String) {
        logger.g(message)
        sendDiagnosticEvent("native_show_failure", tags = mapOf("reason" to reason))
        safeCallbackInvoke.a {
            listener?.onUnityAdsShowFailure(placementId, UnityAds.UnityAdsShowError.INTERNAL_ERROR, message)
        }
    }

    /** The show's events for the public listener: rewarded and left-application have no call there. */
    private fun listenersOf(listener: IUnityAdsShowListener?): Listeners = object : Listeners {
        override fun onStart(placementId: String) = safeCallbackInvoke.a { listener?.onUnityAdsShowStart(placementId) }

        override fun onRewarded(placementId: String) = Unit

        override fun onError(placementId: String, error: UnityAds.UnityAdsShowError, message: String) =
            safeCallbackInvoke.a { listener?.onUnityAdsShowFailure(placementId, error, message) }

        override fun onClick(placementId: String) = safeCallbackInvoke.a { listener?.onUnityAdsShowClick(placementId) }

        override fun onComplete(placementId: String, state: UnityAds.UnityAdsShowCompletionState) =
            safeCallbackInvoke.a { listener?.onUnityAdsShowComplete(placementId, state) }

        override fun onLeftApplication(placementId: String) = Unit
    }
}
