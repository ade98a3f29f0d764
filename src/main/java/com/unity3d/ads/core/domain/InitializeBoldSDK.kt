package com.unity3d.ads.core.domain

import kotlin.time.Duration

/**
 * Initializes the SDK for a game id with the gateway, within a timeout.
 */
interface InitializeBoldSDK {
    suspend fun a(gameId: String, timeout: Duration)
}
