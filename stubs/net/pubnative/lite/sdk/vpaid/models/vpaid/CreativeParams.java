// Stand-in for net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package net.pubnative.lite.sdk.vpaid.models.vpaid;

public class CreativeParams {

    public Object getCreativeData() {
        return null;
    }

    public Object getEnvironmentVars() {
        return null;
    }
}
