package com.amazon.aps.ads;

/** Stand-in for the ad network SDK type com.amazon.aps.ads.ApsAd (outside code): only the members that the project calls. */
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
}
