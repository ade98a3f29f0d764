package com.unity3d.ads.core.domain.adquality

import com.google.protobuf.ByteString

/**
 * Starts the ad-quality SDK for the session: by feature flag (a) or with the app key that the configuration names (b).
 */
interface InitializeAdQuality {
    /**
     * Decided by the feature flag; b instead starts with the app key that the configuration names.
     */
    fun a(sessionToken: ByteString)

    fun b(appKey: String, sessionToken: ByteString)
}
