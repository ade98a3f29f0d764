/*
 * Maps each outcome of one ad show, as it is collected from a flow, to diagnostic and operative
 * events, listener callbacks or finishing calls on showHandler. The showing flow silences error
 * outcomes while it holds true. The shared displayReported ref keeps the display-ready events to a
 * single send. Any throwable from the handling is turned into one errorCallback call with
 * INTERNAL_ERROR.
 */
package ads.recovery

import ads.model.AdObject
import ads.model.ClosedState
import ads.model.CompletedResult
import ads.model.ErrorResult
import ads.model.ExpiredState
import ads.model.InitialState
import ads.model.LoadingState
import ads.model.AdOutcome
import ads.model.ShowingState
import androidx.appcompat.app.a_2
import app.gateway.DiagnosticEventType
import app.gateway.OperativeEventErrorType
import app.gateway.OperativeEventType
import app.gateway.StartMode
import com.google.protobuf.ByteString
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions
import com.unity3d.ads.core.data.model.Listeners
import app.webview.events.ShowOutcome
import timing.DoubleConverter
import timing.DurationConverter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.FlowCollector

class ShowEventCollector(
    val showing: MutableStateFlow<Boolean>,
    val displayReported: Ref.BooleanRef,
    val skipDisplay: Boolean,
    val startMode: StartMode,
    val showHandler: ShowHandler,
    val adInfo: AdObject,
    val requestTime: Long,
    val placementId: String,
    val listeners: Listeners,
    val showOptions: UnityAdsShowOptions,
    val errorCallback: suspend (String?, UnityAds.UnityAdsShowError, String?, Int?, String?) -> Unit
) : FlowCollector<AdOutcome> {
    override suspend fun emit(value: AdOutcome) = handleEvent(value)

    suspend fun handleEvent(event: AdOutcome) {
        // Error events are dropped while showing is set.
        if (event is ErrorResult && showing.value) return
        // A single try covers all branches, so a throw from any handler call ends in the catch
        // below, including errorCallback on the error path.
        try {
            when (event) {
                is ClosedState -> {
                    // True only when nothing was reported yet, skipDisplay is false and the mode
                    // is one of the two on-display modes; e.g. ON_DISPLAY with reported false
                    // gives true, and the next ClosedState then sees true and gives false.
                    val displayReady = !displayReported.element && !skipDisplay &&
                        (startMode == StartMode.NATIVE_START_MODE_ON_DISPLAY ||
                        startMode == StartMode.NATIVE_START_MODE_DRY_RUN_ON_DISPLAY)
                    if (displayReady) {
                        // Set before sending, so a throw in the send below still leaves the pair
                        // marked as reported.
                        displayReported.element = true
                        showHandler.sendOperativeEvent(
                            OperativeEventType.OPERATIVE_EVENT_TYPE_NATIVE_START_ON_DISPLAY_READY,
                            adInfo,
                            ByteString.EMPTY
                        )
                        // Elapsed time since requestTime goes through DoubleConverter; this pair
                        // uses adInfo, while later branches use showHandler.adObject.
                        showHandler.sendDiagnosticEvent(
                            DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_START_ON_DISPLAY_READY,
                            DoubleConverter.toDouble(DurationConverter.elapsed(requestTime)),
                            adObject = adInfo
                        )
                    }
                    // A dry run stops once the display has been reported.
                    if (!(displayReady && startMode == StartMode.NATIVE_START_MODE_DRY_RUN_ON_DISPLAY)) {
                        // In dry-run mode the first ClosedState that reports the display skips
                        // this call, and a later one reaches it; every other mode closes here each
                        // time.
                        showHandler.onClosed(
                            DurationConverter(requestTime),
                            placementId,
                            listeners
                        )
                    }
                }

                is LoadingState -> {
                    // LoadingState is handled as a click: it logs, sends the SHOW_CLICKED
                    // diagnostic and hands a ListenerCallback with code 0 to callbackHandler
                    // rather than calling the listeners here.
                    val b: String = showHandler.adDescription()
                    showHandler.logger.g(
                        "Clicked on ad ".plus(b)
                    )
                    showHandler.sendDiagnosticEvent(
                        DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_SHOW_CLICKED,
                        DoubleConverter.toDouble(DurationConverter.elapsed(requestTime)),
                        adObject = showHandler.adObject
                    )
                    showHandler.callbackHandler.post(
                        ListenerCallback(
                            listeners,
                            placementId,
                            0
                        )
                    )
                }

                is CompletedResult -> showHandler.finishShow(
                    DurationConverter(requestTime),
                    placementId,
                    event.status,
                    listeners,
                    null,
                    null,
                    showOptions
                )

                is ExpiredState -> showHandler.onExpired(
                    DurationConverter(requestTime),
                    placementId,
                    listeners
                )

                is ErrorResult -> {
                    // attemptCount picks the path: above zero the show is finished as ERROR with
                    // the event's reason and message; at zero or below, an unspecified operative
                    // error is sent and errorCallback gets INTERNAL_ERROR and the error code. A
                    // non-numeric value throws and lands in the catch.
                    val intValue: Int =
                        (showHandler.attemptCount.value as Number).toInt()
                    if (intValue > 0) {
                        showHandler.finishShow(
                            DurationConverter(requestTime),
                            placementId,
                            ShowOutcome.ERROR,
                            listeners,
                            event.reason,
                            event.message,
                            showOptions
                        )
                    } else {
                        showHandler.sendOperativeError(
                            OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_UNSPECIFIED,
                            event.message,
                            adInfo
                        )
                        // The event message is passed both as the third and the fifth argument.
                        errorCallback(
                            event.reason,
                            UnityAds.UnityAdsShowError.INTERNAL_ERROR,
                            event.message,
                            event.errorCode,
                            event.message
                        )
                    }
                }

                is InitialState -> {
                    // Marks the timeout as cancelled before the diagnostic, which is named by a
                    // plain string rather than a DiagnosticEventType constant.
                    showHandler.timeoutCancelled.value = true
                    showHandler.sendDiagnosticEvent(
                        "native_show_cancel_timeout",
                        DoubleConverter.toDouble(
                            DurationConverter.elapsed(requestTime)
                        ),
                        adObject = showHandler.adObject
                    )
                }

                is ShowingState -> {
                    // ShowingState is handled as leaving the app, in the same order as the click
                    // branch but with LEFT_APP and code 2.
                    val b: String = showHandler.adDescription()
                    showHandler.logger.g(
                        "Left app while showing ad ".plus(b)
                    )
                    showHandler.sendDiagnosticEvent(
                        DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_SHOW_LEFT_APP,
                        DoubleConverter.toDouble(DurationConverter.elapsed(requestTime)),
                        adObject = showHandler.adObject
                    )
                    showHandler.callbackHandler.post(
                        ListenerCallback(
                            listeners,
                            placementId,
                            2
                        )
                    )
                }
            }
        } catch (err: Throwable) {
            // The reason and message are fixed strings; only the last argument depends on the
            // throwable, through a_2.b.
            errorCallback(
                "uncaught_exception",
                UnityAds.UnityAdsShowError.INTERNAL_ERROR,
                "Internal error",
                null,
                a_2.b(err)
            )
        }
    }
}
