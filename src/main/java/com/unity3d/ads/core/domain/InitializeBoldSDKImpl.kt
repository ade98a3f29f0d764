package com.unity3d.ads.core.domain

import ads.model.ProtocolType
import ads.recovery.InitializationCoordinator
import com.unity3d.ads.core.data.repository.SessionRepository
import kotlin.time.Duration

/**
 * Initializes the SDK with the gateway: keeps the game id, then runs the SDK's initialization
 * (the coordinator sends the initialization request and applies the answer), which must be
 * answered within the timeout. The session is initializing from the call on, so that a load
 * asked for before the coordinator starts on its dispatcher waits for it.
 */
class InitializeBoldSDKImpl(
    private val setGameId: SetGameId,
    private val sessionRepository: SessionRepository,
    private val initializationCoordinator: InitializationCoordinator,
) : InitializeBoldSDK {

    override suspend fun a(gameId: String, timeout: Duration) {
        sessionRepository.initializationState = ProtocolType.INITIALIZING
        // Set before the coordinator starts, so anything it reads from the session sees this id.
        setGameId(gameId)
        // inWholeMilliseconds truncates toward zero: 2.7 ms becomes 2, under 1 ms becomes 0, and
        // an infinite timeout becomes Long.MAX_VALUE.
        initializationCoordinator.load("public_api", timeout.inWholeMilliseconds)
    }
}
