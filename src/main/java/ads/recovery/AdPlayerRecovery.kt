package ads.recovery

import ads.model.AdObject
import app.gateway.DiagnosticAdType
import app.gateway.DiagnosticEventType
import com.unity3d.ads.adplayer.AdPlayer
import com.unity3d.ads.adplayer.WebViewContainer
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAdPlayer
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.GetWebViewContainerUseCase
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Makes an ad's player once more after it failed (ServiceFactory index 15): a new web view
 * container, bridge and player for the same ad, with the ad viewer page loaded again. When that
 * fails too, the ad fails with the first failure. [safeCallbackHandler] builds the container's
 * ad player maker (index 12) on demand.
 */
class AdPlayerRecovery(
    val getWebViewContainerUseCase: GetWebViewContainerUseCase,
    val getWebViewBridgeUseCase: GetWebViewBridgeUseCase,
    val getAdPlayer: GetAdPlayer,
    val adViewerHtmlFactory: AdViewerHtmlFactory,
    val deviceInfoRepository: DeviceInfoRepository,
    val sessionRepository: SessionRepository,
    val sendDiagnosticEvent: SendDiagnosticEvent,
    val safeCallbackHandler: () -> Any?,
) {

    /**
     * Retries the player of [adObject] that failed with [cause]; the page gets the same session
     * token, placement and game session. The new player is handed to [onAdPlayerReady] before
     * its page loads, and taken back when the retry fails.
     */
    suspend fun retryOrFail(
        adObject: AdObject,
        sessionToken: String,
        placementId: String,
        gameSessionId: String,
        adType: DiagnosticAdType,
        cause: Throwable,
        onAdPlayerReady: (AdPlayer?) -> Unit,
    ): AdPlayer {
        // The failed player is destroyed and withdrawn from the caller first, so nothing holds it
        // while the new one is made.
        adObject.adPlayer?.destroy()
        onAdPlayerReady(null)
        // Cancellation passes through unchanged. Any other container failure is attached to cause,
        // and cause is what the caller sees.
        val container = try {
            createContainer(adObject)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            cause.addSuppressed(e)
            throw cause
        }
        // Until a player exists, a failure destroys the container; once one exists, the player is
        // destroyed instead.
        var player: AdPlayer? = null
        try {
            sendDiagnosticEvent(DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_LOAD_STARTED_AD_VIEWER, adObject = adObject)
            val bridge = getWebViewBridgeUseCase.a(container, adObject.adScope)
            val newPlayer = getAdPlayer.a(bridge, container, adObject, adType)
            player = newPlayer
            // The player is handed out before the page HTML goes to the bridge, so the caller can
            // reach it while the page loads.
            onAdPlayerReady(newPlayer)
            bridge.f(adViewerHtmlFactory.build(sessionToken, placementId, gameSessionId, adObject))
            return newPlayer
        } catch (e: Throwable) {
            if (player != null) {
                // The player is withdrawn before it is destroyed, so the caller is never left
                // holding a destroyed player.
                onAdPlayerReady(null)
                player.destroy()
            } else {
                container.destroy()
            }
            // Cleanup runs on cancellation too; only after it is the cancellation rethrown as is.
            if (e is CancellationException) throw e
            cause.addSuppressed(e)
            throw cause
        }
    }

    /** The container use case is written with the Java continuation; its answer comes back here. */
    private suspend fun createContainer(adObject: AdObject): WebViewContainer =
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            getWebViewContainerUseCase.a(adObject.adScope, adObject, ResultPassingContinuation(continuation))
        } as WebViewContainer
}
