// Stand-in for net.pubnative.lite.sdk.vpaid.models.vast.Companion, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class Companion {

    public Object getCompanionClickThrough() {
        return null;
    }
}
