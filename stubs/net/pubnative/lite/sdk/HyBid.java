// Stand-in for net.pubnative.lite.sdk.HyBid, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package net.pubnative.lite.sdk;

public class HyBid {

    public static Object getAppToken() {
        return null;
    }
}
