package com.unity3d.ads.core.domain

import app.gateway.LimitedSessionToken

/**
 * The token that stands for the session while there is no session token yet.
 */
interface GetLimitedSessionToken {
    suspend fun a(): LimitedSessionToken
}
