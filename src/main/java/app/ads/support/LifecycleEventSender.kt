package app.ads.support

import ads.error.AdException
import ads.model.OperationType
import app.gateway.LifecycleEventRequest
import app.gateway.LifecycleEventType
import app.gateway.UniversalRequestPayload
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException

/**
 * What the gateway initialization handler does with each state of the app's lifecycle flow, over an
 * [LifecycleEventSetup]: the state (true in the foreground) goes to the gateway as a lifecycle event
 * request with a fresh event id and the dynamic device info; loading is true while it is sent.
 * Failures are dropped as the ad revenue sender drops them, so the collection goes on.
 */
class LifecycleEventSender(
    private val handler: LifecycleEventSetup,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(state: Any?) {
        val event = LifecycleEventRequest.newBuilder()
        event.i()
        LifecycleEventRequest.setEventId(event.d as LifecycleEventRequest, handler.getByteStringId.invoke())
        LifecycleEventRequest.setType(
            event.d as LifecycleEventRequest,
            if (state == true) LifecycleEventType.LIFECYCLE_EVENT_TYPE_FOREGROUND else LifecycleEventType.LIFECYCLE_EVENT_TYPE_BACKGROUND,
        )
        LifecycleEventRequest.setDynamicDeviceInfo(event.d as LifecycleEventRequest, handler.deviceInfoRepository.getDynamicDeviceInfo())
        val payload = UniversalRequestPayload.newBuilder()
        payload.i()
        UniversalRequestPayload.setLifecycleEventRequest(payload.d as UniversalRequestPayload, event.g() as LifecycleEventRequest)
        handler.loading.value = true
        try {
            handler.gatewayClient.request(
                request = handler.getUniversalRequestForPayLoad.a(payload.g() as UniversalRequestPayload),
                requestPolicy = handler.getRequestPolicy(),
                operationType = OperationType.UNIVERSAL_EVENT,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: AdException) {
            // Gateway failures are dropped without logging
        } catch (e: Exception) {
            handler.logger.error("Unexpected error sending the lifecycle event", e)
        } finally {
            handler.loading.value = false
        }
    }
}
