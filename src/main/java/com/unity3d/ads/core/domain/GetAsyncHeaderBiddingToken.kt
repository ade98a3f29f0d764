package com.unity3d.ads.core.domain

import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.ads.TokenConfiguration

/**
 * Gets the header-bidding token for a configuration and hands it to the listener; the token
 * number tells the requests of one session apart.
 */
interface GetAsyncHeaderBiddingToken {
    suspend fun a(tokenNumber: Int, configuration: TokenConfiguration, listener: IUnityAdsTokenListener)
}
