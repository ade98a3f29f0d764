// Stand-in for net.pubnative.lite.sdk.models.Ad, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package net.pubnative.lite.sdk.models;

public class Ad {

    public Object getAssetUrl(String a0) {
        return null;
    }

    public Object getCreativeId() {
        return null;
    }

    public Object getMeta(String a0) {
        return null;
    }

    public Object toJson() {
        return null;
    }
    public String getZoneId() { return null; }
    public String getVast() { return null; }
}
