package com.unity3d.ads.core.domain.om

import ads.model.AdObject

/**
 * Ends the open-measurement session of an ad.
 */
interface OmFinishSession {
    /**
     * Suspends until the ad's open-measurement session has ended.
     */
    suspend operator fun invoke(adObject: AdObject)
}
