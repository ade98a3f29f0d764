package com.unity3d.ads.core.domain

import app.gateway.InitializationRequest

/**
 * The initialization request payload shared between its users: b builds it and keeps it, a hands
 * back the one kept (null before b has run).
 */
class SharedInitializationRequestPayloadImpl(
    private val getInitializationRequestPayload: GetInitializationRequestPayload,
) : SharedInitializationRequestPayload {
    @Volatile
    private var payload: InitializationRequest? = null

    override suspend fun a(): InitializationRequest? = payload

    override suspend fun b(): InitializationRequest = getInitializationRequestPayload.a().also { payload = it }
}
