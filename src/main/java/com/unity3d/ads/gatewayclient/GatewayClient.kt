package com.unity3d.ads.gatewayclient

import ads.model.OperationType
import app.gateway.UniversalRequest
import app.gateway.UniversalResponse
import policy.RequestPolicy

/**
 * Sends a universal request to the gateway under a request policy and hands back its universal
 * response (UniversalResponse); the operation type names the request in diagnostics.
 */
interface GatewayClient {
    suspend fun request(
        request: UniversalRequest,
        requestPolicy: RequestPolicy,
        operationType: OperationType
    ): UniversalResponse

    suspend fun send(
        request: UniversalRequest,
        requestPolicy: RequestPolicy,
        operationType: OperationType
    ): UniversalResponse = request(request, requestPolicy, operationType)
}
