package com.unity3d.ads.core.domain

import ads.model.TokenResult
import com.unity3d.ads.TokenConfiguration

/**
 * Gets the header-bidding token that a token request hands back.
 */
interface GetHeaderBiddingToken {
    /** The token of the session's [tokenNumber]th request for [configuration], with its kind and how its session token came. */
    suspend operator fun invoke(tokenNumber: Int, configuration: TokenConfiguration?): TokenResult
}
