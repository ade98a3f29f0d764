package com.unity3d.ads.core.domain

import app.gateway.InitializationRequest

/**
 * The initialization request payload shared between its users: a hands back the one built so far
 * (null before any), b builds it.
 */
interface SharedInitializationRequestPayload {
    suspend fun a(): InitializationRequest?

    suspend fun b(): InitializationRequest
}
