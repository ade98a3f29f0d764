package com.ironsource.mediationsdk;

/** Stand-in for the ad network SDK type com.ironsource.mediationsdk.IronSourceBannerLayout (outside code): only the members that the project calls. */
public class IronSourceBannerLayout {

    public Object getPlacementName() {
        return null;
    }
}
