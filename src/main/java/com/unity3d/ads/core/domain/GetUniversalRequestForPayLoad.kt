package com.unity3d.ads.core.domain

import app.gateway.UniversalRequest
import app.gateway.UniversalRequestPayload

/**
 * Wraps one request payload in a universal request with the session's shared data.
 */
interface GetUniversalRequestForPayLoad {
    suspend fun a(payload: UniversalRequestPayload): UniversalRequest
}
