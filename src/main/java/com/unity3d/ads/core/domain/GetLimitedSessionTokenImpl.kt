package com.unity3d.ads.core.domain

import app.gateway.LimitedSessionToken

/**
 * The token that stands for the session before the gateway sends one: the gateway's
 * LimitedSessionToken message, which carries no field of its own, so every request sends the
 * same empty token.
 */
class GetLimitedSessionTokenImpl : GetLimitedSessionToken {
    /**
     * getDefaultInstance returns the one shared immutable message, so no message is built per
     * call.
     */
    override suspend fun a(): LimitedSessionToken = LimitedSessionToken.getDefaultInstance()
}
