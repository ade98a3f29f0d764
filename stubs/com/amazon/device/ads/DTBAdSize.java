// Stand-in for com.amazon.device.ads.DTBAdSize, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.amazon.device.ads;

public class DTBAdSize {

    /**
     * Always false here, interstitial sizes included.
     */
    public boolean isInterstitialAd() {
        return false;
    }

    public org.json.JSONObject getPubSettings() {
        return null;
    }

    public String getSlotUUID() {
        return null;
    }
}
