// Stand-in for net.pubnative.lite.sdk.vpaid.models.vast.Creative, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class Creative {

    public Object getCompanionAds() {
        return null;
    }
}
