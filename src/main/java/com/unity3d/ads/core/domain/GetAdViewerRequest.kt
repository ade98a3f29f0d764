package com.unity3d.ads.core.domain

import com.google.protobuf.ByteString

/**
 * Builds the universal request that asks the ad viewer for an ad of an impression opportunity,
 * with an optional payload.
 */
interface GetAdViewerRequest {
    suspend fun a(impressionOpportunityId: ByteString, payload: ByteString): Any
}
