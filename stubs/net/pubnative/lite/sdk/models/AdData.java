package net.pubnative.lite.sdk.models;

/** Stand-in for the ad network SDK type net.pubnative.lite.sdk.models.AdData (outside code): only the members that the project calls. */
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
