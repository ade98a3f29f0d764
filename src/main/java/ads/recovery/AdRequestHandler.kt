package ads.recovery

import ads.model.OperationType
import app.gateway.UniversalResponse
import app.gateway.UniversalRequest
import com.google.protobuf.ByteString
import com.unity3d.ads.core.domain.GetAdViewerRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Sends the ad viewer's request of one impression opportunity to the gateway: the request is built
 * on the default dispatcher and sent under the ad request policy.
 */
class AdRequestHandler(
    val defaultDispatcher: CoroutineDispatcher,
    val getAdViewerRequest: GetAdViewerRequest,
    val getRequestPolicy: GetRequestPolicy,
    val gatewayClient: GatewayClient,
) {
    suspend operator fun invoke(impressionOpportunityId: ByteString, payload: ByteString): UniversalResponse =
        withContext(defaultDispatcher) {
            val request = getAdViewerRequest.a(impressionOpportunityId, payload) as UniversalRequest
            gatewayClient.request(request, getRequestPolicy(), OperationType.UNIVERSAL_EVENT)
        }
}
