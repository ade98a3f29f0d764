/*
 * Sends a universal request through the gateway client, tagged with the operation type fixed at
 * construction, and passes the response to the response handler. Requests the validator rejects
 * are never sent, and gateway exceptions end the call quietly, so the handler only sees successful
 * responses.
 */
package app.ads.support

import ads.error.GatewayException
import ads.model.OperationType
import app.gateway.UniversalRequest
import com.unity3d.ads.core.domain.events.HandleGatewayEventResponse
import com.unity3d.ads.core.domain.events.UniversalRequestTtlValidator
import com.unity3d.ads.gatewayclient.GatewayClient
import policy.RequestPolicy

class GatewayRequestSender(
    val gatewayClient: GatewayClient,
    val responseHandler: HandleGatewayEventResponse,
    val requestValidator: UniversalRequestTtlValidator,
    val eventType: OperationType,
) {
    @JvmName("sendRequest")
    suspend operator fun invoke(universalRequest: UniversalRequest, requestPolicy: RequestPolicy) {
        // A false validator result returns before anything is sent.
        if (!requestValidator(universalRequest, requestPolicy)) return
        val result = gatewayClient.runCatching {
            send(universalRequest, requestPolicy, eventType)
        }
        // Gateway failures are dropped; any other failure is rethrown
        if (result.exceptionOrNull() is GatewayException) return
        // runCatching also catches CancellationException, so getOrThrow is what lets cancellation
        // propagate again.
        val response = result.getOrThrow()
        responseHandler(response)
    }
}
