// Stand-in for com.fyber.inneractive.sdk.external.InneractiveAdContent, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdContent {

    public String getClickThroughUrl() {
        return null;
    }

    /**
     * Both flags always give false here, unlike the SDK, which reports the loaded ad.
     */
    public boolean isFullscreenAd() {
        return false;
    }

    public boolean isVideoAd() {
        return false;
    }
}
