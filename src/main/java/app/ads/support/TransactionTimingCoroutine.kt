/*
 * Holds two coroutine helpers. The first wraps a transaction event in a universal request, sends
 * it through the session's gateway client and reports how long that took as a diagnostic event.
 * The second runs a deferred task in a loop with a fixed pause between runs.
 */
package app.ads.support

import app.gateway.DiagnosticEventType
import app.gateway.TransactionEventRequest
import app.gateway.UniversalRequestPayload
import ads.error.AdException
import ads.model.DeferredTask
import ads.model.OperationType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.DurationUnit
import kotlin.time.TimeSource

/**
 * Sends [transactionEventRequest] through the gateway and reports the elapsed time
 * as a success or failure diagnostic event.
 */
suspend fun sendTransactionEvent(session: TransactionEventSetup, transactionEventRequest: TransactionEventRequest) {
    val mark = TimeSource.Monotonic.markNow()
    try {
        val payload = UniversalRequestPayload.newBuilder()
            .setTransactionEventRequest(transactionEventRequest)
            .build()
        val universalRequest = session.getUniversalRequestForPayLoad.a(payload)
        val response = session.gatewayClient.send(
            universalRequest,
            session.requestPolicy(),
            OperationType.TRANSACTION_EVENT,
        )
        // Device info is stored only when the response has a payload, and the stored value is the
        // dynamic device info from the request just sent.
        if (response.hasPayload()) {
            session.transactionStore.set(
                universalRequest.payload.transactionEventRequest.dynamicDeviceInfo.toByteString()
            )
        }
        session.sendDiagnosticEvent(
            DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_TRANSACTION_SUCCESS_TIME,
            mark.elapsedNow().toDouble(DurationUnit.MILLISECONDS),
        )
    } catch (e: AdException) {
        val elapsedMs = mark.elapsedNow().toDouble(DurationUnit.MILLISECONDS)
        // With no exception message, reason_debug falls back to the simple class name, so both map
        // values are then equal.
        val reasonKey = e.message ?: e::class.java.simpleName
        session.sendDiagnosticEvent(
            DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_TRANSACTION_FAILURE_TIME,
            elapsedMs,
            mapOf("reason" to e::class.java.simpleName, "reason_debug" to reasonKey),
        )
    }
}

/**
 * Runs [task] repeatedly, waiting [intervalMillis] milliseconds after each run, while the scope is active.
 */
suspend fun CoroutineScope.runPeriodically(task: DeferredTask, intervalMillis: Long) {
    delay(0L)
    // isActive is checked only between runs, and the pause starts when a run ends. Runs are
    // therefore spaced by the task's duration plus intervalMillis.
    while (isActive) {
        task.invoke()
        delay(intervalMillis)
    }
}
