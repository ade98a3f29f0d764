// Stand-in for com.facebook.ads.AdView, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.facebook.ads;

public class AdView {

    public Object getPlacementId() {
        return null;
    }

    /**
     * This stub drops the listener, where the real view keeps it for ad events.
     */
    public void setAdListener(com.facebook.ads.AdListener a0) {
    }
}
