package ads.recovery

import ads.model.OperationType
import app.gateway.AdViewerRequest
import app.gateway.UniversalRequestPayload
import com.google.protobuf.ByteString
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.gatewayclient.GatewayClient

/**
 * Exchanges the ad viewer's content with the gateway: the content goes out as the payload of an
 * ad viewer request in a universal request with the session's shared data, under the request
 * policy of other requests, and the payload of the gateway's ad viewer answer comes back with the
 * version the gateway gives it.
 */
class ContentService(
    @JvmField val universalRequestHandler: UniversalRequestHandler,
    @JvmField val requestPolicyHandler: GetRequestPolicy,
    @JvmField val gatewayClient: GatewayClient,
) {
    /** The gateway's answer to the ad viewer: its content and the version of that content. */
    class Response(@JvmField val version: Int, @JvmField val content: ByteString)

    /**
     * Sends [content] and returns the gateway's answer. The request message has no field for the
     * content's [version]; the answer's version is the gateway's.
     */
    suspend fun process(version: Int, content: ByteString): Response {
        val viewer = AdViewerRequest.newBuilder()
        viewer.i()
        AdViewerRequest.setPayload(viewer.d as AdViewerRequest, content)
        val payload = UniversalRequestPayload.newBuilder()
        payload.i()
        UniversalRequestPayload.setAdViewerRequest(payload.d as UniversalRequestPayload, viewer.g() as AdViewerRequest)
        /**
         * The payload request wraps the payload with the session's shared data, as the class
         * comment describes.
         */
        val request = universalRequestHandler.payloadRequest.a(payload.g() as UniversalRequestPayload)
        /**
         * The call is tagged as a universal event and uses the same request policy as the other
         * requests.
         */
        val response = gatewayClient.request(request, requestPolicyHandler(), OperationType.UNIVERSAL_EVENT)
        /**
         * If the answer has no ad viewer response, protobuf's default instance gives version 0 and
         * empty content.
         */
        val answer = response.payload.adViewerResponse
        return Response(answer.payloadVersion, answer.payload)
    }
}
