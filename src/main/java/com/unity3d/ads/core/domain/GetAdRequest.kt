package com.unity3d.ads.core.domain

/**
 * Builds the universal request that asks the gateway for an ad.
 */
interface GetAdRequest
