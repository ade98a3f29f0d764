package app.errors

import com.unity3d.ads.core.domain.InitializeBoldSDK
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Reports how long resolving the SDK initializer took, runs the initialization and
 * cancels the given scope afterwards.
 */
suspend fun initTimingInit(
    initHolder: Lazy<InitializeBoldSDK>,
    eventHolder: Lazy<SendDiagnosticEvent>,
    timeout: Duration,
    scope: CoroutineScope,
    gameId: String
) {
    val initEvent = eventHolder.value
    // The mark is taken after the event sender is resolved, so the time covers only resolving the
    // initializer.
    val startTime = TimeSource.Monotonic.markNow()
    val initializeSdk = initHolder.value
    // Reported in milliseconds as a double, e.g. 12.5 for a 12.5 ms resolution.
    initEvent("native_init_di_resolution_time", startTime.elapsedNow().toDouble(DurationUnit.MILLISECONDS))
    initializeSdk.a(gameId, timeout)
    // Reached only if initialization returns normally; an exception skips the cancel.
    scope.cancel()
}

/**
 * Forwards the flow into this channel, waits for the timeout and then hands the block
 * a callback bound to the forwarding job and this channel.
 */
suspend fun ProducerScope<Any?>.initTimingFlow(
    block: suspend (() -> Unit) -> Unit,
    completionFlow: Flow<Any?>,
    timeoutMs: Long
) {
    val timingJob = launch { completionFlow.collect { send(it) } }
    // Values keep being forwarded while this waits.
    delay(timeoutMs)
    block {
        // Forwarding is stopped before the channel closes, so no send reaches a closed channel.
        timingJob.cancel()
        close()
    }
}
