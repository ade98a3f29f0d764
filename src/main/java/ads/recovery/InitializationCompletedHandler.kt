package ads.recovery

import ads.model.OperationType
import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest
import com.unity3d.ads.gatewayclient.GatewayClient

/**
 * Tells the gateway that the initialization completed: builds the initialization-completed
 * request and sends it under the initialization request policy. A failed send is reported as a
 * diagnostic event and goes no further.
 */
class InitializationCompletedHandler(
    @JvmField val getInitializationCompletedRequest: GetInitializationCompletedRequest,
    @JvmField val getRequestPolicy: GetRequestPolicy,
    @JvmField val gatewayClient: GatewayClient,
    @JvmField val sendDiagnosticEvent: SendDiagnosticEvent,
) : TriggerInitializationCompletedRequest {
    override suspend operator fun invoke() {
        try {
            // Building the request is inside the try, so a failure there is reported the same way
            // as a failed send.
            val request = getInitializationCompletedRequest.a()
            gatewayClient.request(request, getRequestPolicy(), OperationType.INITIALIZATION)
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Cancellation is rethrown, so cancelling the caller's scope is never reported as a
            // failed request.
            throw e
        } catch (e: Exception) {
            // Only the exception's class name is reported. Throwables that are not Exceptions are
            // not caught here and propagate.
            sendDiagnosticEvent("native_initialization_completed_request_failure", tags = mapOf("reason" to e.javaClass.simpleName))
        }
    }
}
