package com.unity3d.ads.core.domain

import app.gateway.UniversalRequest

/**
 * The universal request that initializes the SDK with the gateway.
 */
interface GetInitializationRequest {
    suspend fun a(): UniversalRequest
}
