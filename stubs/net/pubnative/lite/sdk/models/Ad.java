package net.pubnative.lite.sdk.models;

/** Stand-in for the ad network SDK type net.pubnative.lite.sdk.models.Ad (outside code): only the members that the project calls. */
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
}
