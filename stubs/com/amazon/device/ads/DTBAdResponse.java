// Stand-in for com.amazon.device.ads.DTBAdResponse, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.amazon.device.ads;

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
    public String getPricePoints(DTBAdSize size) { return null; }
    public java.util.Map getRenderingMap() { return null; }
}
