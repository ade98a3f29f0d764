// Stand-in for com.vungle.ads.internal.model.Placement, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.vungle.ads.internal.model;

public class Placement {

    /**
     * Always null here, while a Vungle placement returns its reference id.
     */
    public String getReferenceId() {
        return null;
    }
    public boolean isRewardedVideo() { return false; }
}
