package tb

import ads.model.OperationType
import app.gateway.UniversalResponse
import app.gateway.UniversalRequest
import app.network.HttpMethod
import app.network.HttpRequest
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.HttpClientProvider
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.log.Logger
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.ads.gatewayclient.RequestUrlFactory
import policy.RequestPolicy

/**
 * The SDK's gateway client: a universal request goes out as a protobuf POST to the gateway URL
 * through the SDK's HTTP client; the universal response that comes back is handed to the
 * response handler and returned.
 */
class GatewayRequestBuilder(
    val httpClientProvider: HttpClientProvider,
    val handleGatewayUniversalResponse: HandleGatewayUniversalResponse,
    val sendDiagnosticEvent: SendDiagnosticEvent,
    val sessionRepository: SessionRepository,
    val requestUrlFactory: RequestUrlFactory,
    val logger: Logger,
) : GatewayClient {

    override suspend fun request(
        request: UniversalRequest,
        requestPolicy: RequestPolicy,
        operationType: OperationType
    ): UniversalResponse {
        val httpRequest = HttpRequest(
            baseURL = requestUrlFactory.a(operationType),
            method = HttpMethod.POST,
            body = request.toByteArray(),
            headers = mapOf("Content-Type" to listOf("application/x-protobuf")),
            isProtobuf = true,
        )
        val httpResponse = httpClientProvider.a().a(httpRequest, false)
        val body = httpResponse.body
        val response = UniversalResponse.parseFrom(if (body is ByteArray) body else body.toString().toByteArray(Charsets.ISO_8859_1))
        handleGatewayUniversalResponse(response)
        return response
    }
}
