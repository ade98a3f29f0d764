package com.unity3d.ads

import ads.model.AdObject
import app.gateway.ErrorCode

/**
 * A loaded interstitial ad: the SDK's ad object and the listener that hears of its expiry.
 */
class InterstitialAd(val adObject: AdObject) {
    /** Invoked once the ad state becomes expired. */
    var onAdExpired: AdExpiredListener<InterstitialAd>? = null

    /**
     * Needs no InterstitialAd, so a failed load can still build its error; a throwable saying
     * "timeout" yields a message ending "unexpected error: timeout".
     */
    companion object {
        /** The load error of an unexpected failure; its message carries the throwable's message ("null" when none). */
        fun unexpectedLoadError(e: Throwable): UnityAdsError =
            UnityAdsError(
                ErrorCode.PUBLIC_ERROR_CODE_INIT_UNKNOWN.number,
                "Unity Ads SDK load failed due to unexpected error: " + e.message
            )
    }
}
