package com.unity3d.ads.core.domain.adquality

import com.google.protobuf.ByteString

/**
 * Hands the ad-quality SDK the session token that the gateway sent.
 */
interface UpdateAdQualitySessionToken {
    /**
     * Hands over sessionToken, the gateway's token for the ad-quality session.
     */
    fun a(sessionToken: ByteString)
}
