/*
 * Adapts one flow into another by filtering values, mapping them, or both, for a downstream
 * FlowCollector. The stage number fixed at construction picks a single branch of emit, and that
 * branch handles every value the collector receives. Most branches first cast the incoming value
 * to the type they expect, and a value of the wrong type throws ClassCastException out of emit.
 * The branch then drops the value, forwards it unchanged, or forwards a value derived from it. The
 * collector keeps no state beyond its two constructor fields, and each emit suspends until
 * downstream.emit returns.
 */
package ads.runtime

import app.events.EventPayload
import common.HeaderPair
import app.webview.events.Idle
import app.webview.events.LoadFailure
import app.webview.events.LoadResult
import app.webview.events.ShowOutcome
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay
import com.unity3d.ads.adplayer.AdViewerEventLocations
import com.unity3d.ads.adplayer.model.WebViewEvent
import com.unity3d.ads.adplayer.PageInvocation
import com.unity3d.ads.adplayer.y0_2
import com.unity3d.ads.core.data.repository.FocusState
import com.unity3d.ads.core.domain.LifecycleEvent
import ads.model.AdOutcome
import ads.model.ClosedState
import ads.model.CompletedResult
import ads.model.DefaultInstance
import ads.model.ErrorResult
import ads.model.ExpiredState
import ads.model.InitialState
import ads.model.LoadingState
import ads.model.ProtocolType
import ads.model.ShowingState
import ads.recovery.PausedLifecycleEvent
import ads.recovery.ResumedLifecycleEvent
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * The stage number selects the branch in emit, and any value outside 0 to 28 falls to the
 * ProtocolType branch.
 */
public class EmitTarget<T>(
    @JvmField val downstream: FlowCollector<T>,
    @JvmField val stage: Int
) : FlowCollector<T> {

    /**
     * Without an explicit stage, the collector uses stage 5, which forwards the activity of each
     * LifecycleEvent.
     */
    constructor(downstream: FlowCollector<T>) : this(downstream, 5) {
        // value is read but not used
        StreamConstants.stageLimit
    }

    override suspend fun emit(value: T) {
        when (stage) {
            0 -> {
                val item = value as HeaderPair
                // The first value must hold a Boolean, or the cast throws.
                if (item.first as Boolean) downstream.emit(item as T)
            }
            1 -> {
                val item = value as HeaderPair
                // Forwards only the second component of the pair and discards the first.
                downstream.emit(item.second as T)
            }
            2 -> {
                val item = value as LifecycleEvent
                // The cast requires a LifecycleEvent, and any subtype other than Paused or Resumed
                // is dropped.
                if (item is PausedLifecycleEvent || item is ResumedLifecycleEvent) downstream.emit(item as T)
            }
            3 -> {
                val item = value as LifecycleEvent
                // Only Resumed becomes FocusedState; every other event, Paused included, becomes
                // UnfocusedState.
                val transformed = when (item) {
                    is ResumedLifecycleEvent -> FocusedState(item.activity)
                    else -> UnfocusedState(item.activity)
                }
                downstream.emit(transformed as T)
            }
            4 -> {
                // This stage uses an is-check instead of a cast, so a value of any other type is
                // dropped instead of throwing.
                if (value is ResumedLifecycleEvent) downstream.emit(value as T)
            }
            5 -> {
                val item = value as LifecycleEvent
                // value is read but not used
                StreamConstants.stageLimit
                // The downstream receives the event's activity, not the event itself.
                downstream.emit(item.activity as T)
            }
            6 -> {
                val item = value as AdOutcome
                // Keeps only terminal outcomes, CompletedResult or ErrorResult, and drops every
                // other AdOutcome.
                if (item is CompletedResult || item is ErrorResult) downstream.emit(item as T)
            }
            7 -> {
                val item = value as Boolean
                // Stages 7, 10, 16, 18 and 27 behave the same way: true passes through and false
                // is dropped.
                if (item) downstream.emit(item as T)
            }
            8 -> {
                val item = value as AdOutcome
                if (item is ClosedState) downstream.emit(item as T)
            }
            9 -> {
                val item = value as EventPayload
                // Replaces the payload with its executor field.
                downstream.emit(item.executor as T)
            }
            10 -> {
                val item = value as Boolean
                if (item) downstream.emit(item as T)
            }
            11 -> {
                if (value is WebViewEvent) downstream.emit(value as T)
            }
            12 -> {
                val item = value as FocusState
                // The result is non-null only when the state is FocusedState, activity.get()
                // returns non-null, and that object is not a FullScreenWebViewDisplay. An
                // UnfocusedState, a null from get(), or a full-screen display all emit nothing.
                val converted = (item as? FocusedState)?.let { state ->
                    state.activity.get()?.takeIf { it !is FullScreenWebViewDisplay }
                }
                if (converted != null) downstream.emit(converted as T)
            }
            13 -> {
                if (value is y0_2) downstream.emit(value as T)
            }
            14 -> {
                val item = value as PageInvocation
                // The one-element array makes this an equality test of item.a against the
                // showOfferwallAd string.
                if (arrayOf("com.unity3d.services.ads.api.AdViewer.showOfferwallAd").contains(item.a)) downstream.emit(value as T)
            }
            15 -> {
                val item = value as PageInvocation
                // Stages 15 and 17 differ only in the set they test: this one checks
                // AdViewerEventLocations.a, and stage 17 checks AdViewerEventLocations.b.
                if (AdViewerEventLocations.a.contains(item.a)) downstream.emit(value as T)
            }
            16 -> {
                val item = value as Boolean
                if (item) downstream.emit(item as T)
            }
            17 -> {
                val item = value as PageInvocation
                if (AdViewerEventLocations.b.contains(item.a)) downstream.emit(item as T)
            }
            18 -> {
                val item = value as Boolean
                if (item) downstream.emit(item as T)
            }
            19 -> {
                val item = value as PageInvocation
                if (item.a == "com.unity3d.services.ads.api.AdViewer.broadcastEvent") downstream.emit(item as T)
            }
            20 -> {
                val item = value as PageInvocation
                // Only the showOfferwallAd string maps to a value, so any other item.a ends the
                // flow with IllegalStateException.
                val result = when (item.a) {
                    "com.unity3d.services.ads.api.AdViewer.showOfferwallAd" -> DefaultInstance.INSTANCE
                    else -> throw IllegalStateException("Unexpected location: ${item.a}")
                }
                downstream.emit(result as T)
            }
            21 -> {
                val item = value as PageInvocation
                // Each known string maps to a fixed state or result, and any unlisted string
                // throws. For completed, a first element of "SKIPPED" gives SKIPPED, while a
                // missing, non-String or unknown first element gives ERROR.
                val result = when (item.a) {
                    "com.unity3d.services.ads.api.AdViewer.cancelShowTimeout" -> InitialState.INSTANCE
                    "com.unity3d.services.ads.api.AdViewer.completed" -> CompletedResult(
                        when (item.b.firstOrNull() as? String) {
                            "COMPLETED" -> ShowOutcome.COMPLETED
                            "SKIPPED" -> ShowOutcome.SKIPPED
                            else -> ShowOutcome.ERROR
                        }
                    )
                    "com.unity3d.services.ads.api.AdViewer.leftApplication" -> ShowingState.INSTANCE
                    "com.unity3d.services.ads.api.AdViewer.clicked" -> LoadingState.INSTANCE
                    "com.unity3d.services.ads.api.AdViewer.failed" -> {
                        // The first element must be a JSONObject, and an empty item.b throws here.
                        // optInt and optString fall back to 0 and "" for absent keys, so
                        // {"code":3,"message":"x"} yields ErrorResult("x", 3, "adviewer").
                        val first = item.b.firstOrNull() as JSONObject
                        val code = first.optInt("code")
                        val message = first.optString("message")
                        ErrorResult(
                            message,
                            code,
                            "adviewer"
                        )
                    }
                    "com.unity3d.services.ads.api.AdViewer.receivedReward" -> ExpiredState.INSTANCE
                    "com.unity3d.services.ads.api.AdViewer.started" -> ClosedState.INSTANCE
                    else -> throw IllegalStateException("Unexpected location: ${item.a}")
                }
                downstream.emit(result as T)
            }
            22 -> {
                val item = value as Boolean
                // True and false both become ClosedState.INSTANCE.
                downstream.emit(ClosedState.INSTANCE as T)
            }
            23 -> {
                val item = value as PageInvocation
                val result = when {
                    // Unlike stage 21, an unmatched string does not throw here. Any value other
                    // than loadError becomes Idle.INSTANCE, and loadError is decoded the same way
                    // as the failed case of stage 21.
                    item.a == "com.unity3d.services.ads.api.AdViewer.loadError" -> {
                        val first = item.b.firstOrNull() as JSONObject
                        val code = first.optInt("code")
                        val message = first.optString("message")
                        LoadFailure(
                            message,
                            code
                        ) as LoadResult
                    }
                    else -> Idle.INSTANCE
                }
                downstream.emit(result as T)
            }
            24 -> {
                val item = value as Boolean
                // True and false both become a LoadFailure with code 0.
                downstream.emit(LoadFailure("WebView render process gone", 0) as LoadResult as T)
            }
            25 -> {
                val item = value as PageInvocation
                // The first element of item.b is converted to text, and an empty item.b or a null
                // first element throws NullPointerException.
                downstream.emit(item.b.firstOrNull()!!.toString() as T)
            }
            26 -> {
                // The cast only checks that the value is an AdOutcome, and the value is then
                // forwarded unchanged.
                downstream.emit(value as AdOutcome as T)
            }
            27 -> {
                val item = value as Boolean
                if (item) downstream.emit(item as T)
            }
            28 -> {
                val item = value as Boolean
                // Like stage 24, but for the show phase: any Boolean becomes an ErrorResult with
                // code 0.
                downstream.emit(ErrorResult("WebView render process gone during show", 0, "webview_render_process_gone") as AdOutcome as T)
            }
            else -> {
                val inner = value as ProtocolType
                // Forwards only the INITIALIZED and FAILED protocol types and drops every other
                // value.
                if (inner == ProtocolType.INITIALIZED || inner == ProtocolType.FAILED) downstream.emit(inner as T)
            }
        }
    }
}
