package net.pubnative.lite.sdk.vpaid.models.vast;

/** Stand-in for the ad network SDK type net.pubnative.lite.sdk.vpaid.models.vast.Companion (outside code): only the members that the project calls. */
public class Companion {

    public Object getCompanionClickThrough() {
        return null;
    }
}
