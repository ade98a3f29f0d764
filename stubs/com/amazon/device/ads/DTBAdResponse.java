package com.amazon.device.ads;

/** Stand-in for the ad network SDK type com.amazon.device.ads.DTBAdResponse (outside code): only the members that the project calls. */
public class DTBAdResponse {

    public Object getBidId() {
        return null;
    }

    public Object getDTBAds() {
        return null;
    }

    public Object getDefaultVideoAdsRequestCustomParams() {
        return null;
    }

    public Object getImpressionUrl() {
        return null;
    }

    public Object getRenderingBundle() {
        return null;
    }
}
