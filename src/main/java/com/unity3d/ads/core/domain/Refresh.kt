package com.unity3d.ads.core.domain

import ads.model.AdObject
import com.google.protobuf.ByteString

/**
 * Refreshes the data of a loaded ad with the gateway.
 */
interface Refresh {
    /** Sends the ad page's refresh [data] for the ad and gives the gateway's answer back. */
    suspend operator fun invoke(adObject: AdObject, data: ByteString): ByteString
}
