// Stand-in for com.inmobi.media.ads.network.common.model.AdSet, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.inmobi.media.ads.network.common.model;

public class AdSet {

    public java.util.List<Ad> getAds() {
        return null;
    }

    public boolean isRewarded() {
        return false;
    }
}
