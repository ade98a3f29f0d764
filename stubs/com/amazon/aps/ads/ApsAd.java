// Stand-in for com.amazon.aps.ads.ApsAd, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.amazon.aps.ads;

public class ApsAd {

    public Object getAdLoader() {
        return null;
    }

    public Object getAdView() {
        return null;
    }

    public Object getApsAdFormat() {
        return null;
    }

    public Object getBidInfo() {
        return null;
    }

    public Object getSlotUuid() {
        return null;
    }
    public String getPricePoint() { return null; }
}
