package com.unity3d.ads.core.domain

import ads.error.GatewayException
import ads.model.OperationType
import ads.model.ProtocolType
import app.gateway.ClientInfo
import app.gateway.ErrorResponse
import app.gateway.InitResponse
import app.gateway.InitializationRequest2
import app.gateway.UniversalRequest
import app.gateway.UniversalRequestPayload
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.ads.getInitErrorMsg
import kotlinx.coroutines.withTimeout
import policy.RequestPolicy
import kotlin.time.Duration

/**
 * Initializes the SDK with the gateway: keeps the game id, sends the initialization request and
 * takes the native configuration and session token of the answer into the session. An error in
 * the answer, or no answer within the timeout, fails the initialization.
 */
class InitializeBoldSDKImpl(
    private val setGameId: SetGameId,
    private val sessionRepository: SessionRepository,
    private val gatewayClient: GatewayClient,
) : InitializeBoldSDK {

    override suspend fun a(gameId: String, timeout: Duration) {
        sessionRepository.initializationState = ProtocolType.INITIALIZING
        try {
            initialize(gameId, timeout)
        } catch (e: Throwable) {
            sessionRepository.initializationState = ProtocolType.FAILED
            throw e
        }
        sessionRepository.initializationState = ProtocolType.INITIALIZED
    }

    private suspend fun initialize(gameId: String, timeout: Duration) {
        setGameId(gameId)
        val response = withTimeout(timeout) {
            gatewayClient.request(initializationRequest(), RequestPolicy(timeout.inWholeMilliseconds), OperationType.INITIALIZATION)
        }
        if (response.hasError()) {
            throw gatewayError(response.error)
        }
        val payload = response.payload.initializationResponse
        if (payload.hasError()) {
            throw gatewayError(payload.error)
        }
        sessionRepository.f(payload.nativeConfiguration)
        if (payload.sessionToken.isNotEmpty()) {
            sessionRepository.n(payload.sessionToken)
        }
    }

    /** The first initialization of this session, with its shared data. */
    private fun initializationRequest(): UniversalRequest {
        val initialization = InitializationRequest2.newBuilder()
        initialization.i()
        InitializationRequest2.setIsFirstInit(initialization.d as InitializationRequest2, !sessionRepository.y())
        val clientInfo = ClientInfo.newBuilder().setTestMode(sessionRepository.isTestModeEnabled).g() as ClientInfo
        InitializationRequest2.setClientInfo(initialization.d as InitializationRequest2, clientInfo)
        val payload = UniversalRequestPayload.newBuilder()
        payload.i()
        UniversalRequestPayload.setInitializationRequest(payload.d as UniversalRequestPayload, initialization.g() as InitializationRequest2)
        return universalRequestOf(sessionRepository.G(), payload.g() as UniversalRequestPayload)
    }

    private fun gatewayError(error: ErrorResponse): GatewayException = GatewayException(
        getInitErrorMsg(error.errorCode, sessionRepository.j()) ?: error.errorText,
        IllegalStateException(error.errorText),
        "gateway_initialization",
        error.errorText,
        error.errorCode,
        error.toByteString(),
    )
}
