package com.unity3d.ads.core.domain

import app.gateway.UniversalRequest

/**
 * The universal request that tells the gateway initialization has completed.
 */
interface GetInitializationCompletedRequest {
    suspend fun a(): UniversalRequest
}
