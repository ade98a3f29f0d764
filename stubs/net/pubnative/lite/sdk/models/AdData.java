// Stand-in for net.pubnative.lite.sdk.models.AdData, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package net.pubnative.lite.sdk.models;

public class AdData {

    public Object getHtml() {
        return null;
    }

    public Object getJS() {
        return null;
    }

    public Object getStringField(String a0) {
        return null;
    }

    public Object getURL() {
        return null;
    }
}
