package com.unity3d.ads

import ads.model.AdObject

/**
 * A loaded interstitial ad: the SDK's ad object and the listener that hears of its expiry.
 */
class InterstitialAd(val adObject: AdObject) {
    /** Invoked once the ad state becomes expired. */
    var onAdExpired: AdExpiredListener<InterstitialAd>? = null
}
