package com.unity3d.ads.core.domain

import app.gateway.InitializationRequest

/**
 * Builds the initialization request payload: a new one, or one from the payload built before.
 */
interface GetInitializationRequestPayload {
    suspend fun a(): InitializationRequest

    suspend fun b(shared: InitializationRequest): InitializationRequest
}
