// Stand-in for net.pubnative.lite.sdk.vpaid.models.vast.StaticResource, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class StaticResource {

    public String getCreativeType() {
        return null;
    }

    public String getText() {
        return null;
    }
}
