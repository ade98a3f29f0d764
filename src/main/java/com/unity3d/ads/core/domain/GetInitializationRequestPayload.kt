package com.unity3d.ads.core.domain

import app.gateway.InitializationRequest2

/**
 * Builds the initialization request payload: a new one, or one from the payload built before.
 */
interface GetInitializationRequestPayload {
    suspend fun a(): InitializationRequest2

    suspend fun b(shared: InitializationRequest2): InitializationRequest2
}
