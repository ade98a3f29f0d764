package com.unity3d.ads.core.domain

import com.google.protobuf.ByteString
import com.unity3d.ads.TokenConfiguration

/**
 * Builds the header-bidding token for a token configuration within a timeout.
 */
interface BuildHeaderBiddingToken {
    suspend fun a(timeoutMillis: Int, configuration: TokenConfiguration): ByteString
}
