package com.unity3d.ads.core.domain

/**
 * Gets the header-bidding token that a token request hands back.
 */
interface GetHeaderBiddingToken
