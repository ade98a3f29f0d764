package com.unity3d.ads.core.domain.om

import ads.model.AdObject

/**
 * Tells the open-measurement session of an ad that its impression occurred; [signalLoaded] also
 * signals that the ad has loaded.
 */
interface OmImpressionOccurred {
    /**
     * With signalLoaded false, only the impression is signalled.
     */
    suspend operator fun invoke(adObject: AdObject, signalLoaded: Boolean)
}
