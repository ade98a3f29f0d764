package com.unity3d.ads.core.domain.adquality

import com.google.protobuf.ByteString

/**
 * Takes the session token that the gateway sends for the ad-quality SDK. The ad-quality SDK's
 * API (IronSourceAdQuality) has no member that takes a session token, so the token goes no
 * further.
 */
class UpdateAdQualitySessionTokenImpl : UpdateAdQualitySessionToken {
    /**
     * The token is taken and dropped; calling this changes nothing.
     */
    override fun a(sessionToken: ByteString) {
    }
}
