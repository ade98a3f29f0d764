package app.ads.support

import ads.runtime.EventFlowHolder
import app.gateway.AdFormat
import app.gateway.OperativeEventType
import app.gateway.UniversalRequestPayload
import com.google.protobuf.ByteString

/**
 * Hands the SDK's events to the callbacks through the callback invoker.
 */
class SafeCallbackHandler(
    val eventFlowHolder: EventFlowHolder,
    val callbackInvoker: CallbackInvoker,
) {
    /**
     * Sends one operative event: its request, as [CallbackInvoker.map] builds it, goes in a
     * universal request payload onto the operative event flow, which the event setup sends.
     */
    suspend fun send(
        eventType: OperativeEventType,
        opportunityId: ByteString,
        trackingToken: ByteString,
        additionalData: ByteString,
        playerServerId: String?,
        adFormat: AdFormat?,
    ) {
        val request = callbackInvoker.map(eventType, opportunityId, trackingToken, additionalData, playerServerId, adFormat)
        // The payload carries only the operative event. The event setup wraps it in a universal
        // request before it is sent.
        val payload = UniversalRequestPayload.newBuilder().apply {
            i()
            UniversalRequestPayload.setOperativeEvent(d, request)
        }.g()
        // emit suspends the caller, so send returns only after the flow has taken the payload.
        eventFlowHolder.events.emit(payload)
    }
}
