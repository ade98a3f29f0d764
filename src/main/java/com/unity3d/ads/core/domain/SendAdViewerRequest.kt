package com.unity3d.ads.core.domain

import ads.model.AdObject
import com.google.protobuf.ByteString

/**
 * Sends the ad viewer's own request for an ad to the gateway with [payload] and gives the
 * gateway's answer back.
 */
interface SendAdViewerRequest {
    /**
     * Suspends until the gateway answers, then returns the answer's bytes.
     */
    suspend operator fun invoke(adObject: AdObject, payload: ByteString): ByteString
}
