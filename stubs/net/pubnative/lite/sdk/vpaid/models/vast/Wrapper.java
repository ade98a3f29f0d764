// Stand-in for net.pubnative.lite.sdk.vpaid.models.vast.Wrapper, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class Wrapper {

    public String getVastAdTagURI() {
        return null;
    }

    public java.util.List<Creative> getCreatives() {
        return null;
    }
}
