package net.pubnative.lite.sdk.vpaid.models.vast;

/** Stand-in for the ad network SDK type net.pubnative.lite.sdk.vpaid.models.vast.VastAdSource (outside code): only the members that the project calls. */
public class VastAdSource {

    public Object getCreatives() {
        return null;
    }
}
