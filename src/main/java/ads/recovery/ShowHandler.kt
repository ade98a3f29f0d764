package ads.recovery

import ads.model.AdObject
import ads.model.AdOutcome
import ads.model.AdState
import ads.model.CompletedResult
import ads.model.ErrorResult
import ads.threading.OutputDeviceMode
import app.di.ServiceKey
import app.di.ServiceLocator
import app.gateway.DiagnosticEventType
import app.gateway.OperativeEventErrorType
import app.gateway.OperativeEventType
import app.gateway.StartMode
import app.webview.events.ShowOutcome
import com.google.protobuf.ByteString
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions
import com.unity3d.ads.adplayer.FullscreenAdPlayer
import com.unity3d.ads.adplayer.ShowParameters
import com.unity3d.ads.core.data.model.Listeners
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.log.AndroidLogger
import com.unity3d.ads.core.log.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformWhile
import kotlin.jvm.internal.Ref
import timing.DoubleConverter

/**
 * The show use case: shows the ad loaded for a placement in its full-screen player, reports the
 * show's operative and diagnostic events through the SDK's diagnostic event sender, and hands the
 * show's outcome to the listeners on the main thread. The player's show events are read by
 * ShowEventCollector, which calls back into this handler.
 */
class ShowHandler(
    sendDiagnosticEvent: SendDiagnosticEvent,
) {
    private val diagnostics: SendDiagnosticEvent = sendDiagnosticEvent

    val logger: Logger = AndroidLogger()

    /** Runs listener callbacks on the main thread. */
    val callbackHandler = CallbackHandler()

    /** How many times the ad being shown reported that it started; an error after a start ends the show. */
    val attemptCount = MutableStateFlow(0)

    /** Set once the page cancels the show timeout. */
    val timeoutCancelled = MutableStateFlow(false)

    /** The ad being shown, or null before the first show. */
    var adObject: AdObject? = null

    /**
     * Shows the ad loaded for [placementId]; a placement with no loaded full-screen ad fails at
     * once. The show runs in the calling coroutine, which is a child of [scope] where the caller
     * gives one.
     */
    suspend fun show(
        placementId: String,
        options: UnityAdsShowOptions,
        showListener: Listeners,
        scope: CoroutineScope? = null,
    ) {
        val requestTime = System.nanoTime()
        val adRepository: AdRepository = ServiceLocator.instance.get(ServiceKey(AdRepository::class))
        val opportunityId = adRepository.takeOpportunityId(placementId)
        val ad = opportunityId?.let { adRepository.getAd(it) }
        val player = ad?.adPlayer as? FullscreenAdPlayer
        if (ad == null || player == null) {
            callbackHandler.post {
                showListener.onError(placementId, UnityAds.UnityAdsShowError.INTERNAL_ERROR, "Placement $placementId is not loaded")
            }
            return
        }
        adObject = ad
        attemptCount.value = 0
        timeoutCancelled.value = false
        ad.state.value = AdState.SHOWING
        adRepository.removeAd(opportunityId)
        sendDiagnosticEvent("native_show_started", null, adObject = ad)

        // Errors that come after the show has ended are dropped.
        val ended = MutableStateFlow(false)
        val collector = ShowEventCollector(
            ended,
            Ref.BooleanRef(),
            false,
            StartMode.NATIVE_START_MODE_UNSPECIFIED,
            this,
            ad,
            requestTime,
            placementId,
            showListener,
            options,
        ) { reason, error, message, _, _ ->
            ad.state.value = AdState.COMPLETED
            sendDiagnosticEvent("native_show_failure", elapsedMillis(requestTime), adObject = ad)
            logger.g("Show failed for ${adDescription()}: $reason")
            callbackHandler.post { showListener.onError(placementId, error, message ?: "") }
        }
        val data = options.data.let { json -> json.keys().asSequence().associateWith { json.opt(it) } }
        player.onShowEvent()
            .onStart { player.a(ShowParameters(data, placementId, false, null)) }
            .transformWhile<AdOutcome, AdOutcome> { event ->
                emit(event)
                event !is CompletedResult && event !is ErrorResult
            }
            .collect(collector)
        ended.value = true
        player.destroy()
    }

    /** The ad started: counts the start and tells the listener. */
    fun onClosed(elapsed: Long, placementId: String, listeners: Listeners) {
        attemptCount.value = attemptCount.value + 1
        sendDiagnosticEvent("native_show_start", DoubleConverter.toDouble(elapsed), adObject = adObject)
        callbackHandler.post(ListenerCallback(listeners, placementId, 1))
    }

    /** The ad granted its reward. */
    fun onExpired(elapsed: Long, placementId: String, listeners: Listeners) {
        sendDiagnosticEvent("native_show_rewarded", DoubleConverter.toDouble(elapsed), adObject = adObject)
        callbackHandler.post(ListenerCallback(listeners, placementId, 3))
    }

    /**
     * Ends the show with its outcome: completed or skipped reach onComplete, an error reaches
     * onError with its message.
     */
    fun finishShow(
        elapsed: Long,
        placementId: String,
        outcome: ShowOutcome,
        listeners: Listeners,
        reason: String?,
        message: String?,
        options: UnityAdsShowOptions,
    ) {
        adObject?.state?.value = AdState.COMPLETED
        val value = DoubleConverter.toDouble(elapsed)
        when (outcome) {
            ShowOutcome.COMPLETED, ShowOutcome.SKIPPED -> {
                sendDiagnosticEvent("native_show_success", value, adObject = adObject)
                val state = if (outcome == ShowOutcome.COMPLETED) UnityAds.UnityAdsShowCompletionState.COMPLETED
                else UnityAds.UnityAdsShowCompletionState.SKIPPED
                callbackHandler.post { listeners.onComplete(placementId, state) }
            }
            else -> {
                sendDiagnosticEvent("native_show_failure", value, adObject = adObject)
                logger.g("Show failed for ${adDescription()}: $reason")
                callbackHandler.post {
                    listeners.onError(placementId, UnityAds.UnityAdsShowError.INTERNAL_ERROR, message ?: "")
                }
            }
        }
    }

    /** Reports an operative event of the show through the diagnostic event sender. */
    fun sendOperativeEvent(type: OperativeEventType, adObject: AdObject, data: ByteString) {
        diagnostics.a(type.name, null, null, if (data.isEmpty) null else mapOf("data" to data.toStringUtf8()), adObject)
    }

    /** Reports an operative error of the show through the diagnostic event sender. */
    fun sendOperativeError(type: OperativeEventErrorType, message: String, adObject: AdObject) {
        diagnostics.a(type.name, null, null, mapOf("message" to message), adObject)
    }

    fun sendDiagnosticEvent(type: DiagnosticEventType, value: Double?, adObject: AdObject?) {
        diagnostics.b(type, value, null, null, adObject)
    }

    fun sendDiagnosticEvent(event: String, value: Double?, adObject: AdObject?) {
        diagnostics.a(event, value, null, null, adObject)
    }

    /** Placement and opportunity of the ad being shown, for the log. */
    fun adDescription(): String {
        val ad = adObject ?: return "none"
        return "${ad.placementId} (${ad.opportunityId.toStringUtf8()})"
    }

    private fun elapsedMillis(requestTime: Long): Double = DoubleConverter.toDouble(System.nanoTime() - requestTime)

    /** Posts listener callbacks to the main thread. */
    class CallbackHandler {
        fun post(callback: Function0<*>) {
            OutputDeviceMode.post { callback.invoke() }
        }
    }
}
