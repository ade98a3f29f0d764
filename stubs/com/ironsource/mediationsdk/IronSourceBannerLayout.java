// Stand-in for com.ironsource.mediationsdk.IronSourceBannerLayout, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.ironsource.mediationsdk;

public class IronSourceBannerLayout {

    public Object getPlacementName() {
        return null;
    }
}
