package net.pubnative.lite.sdk;

/** Stand-in for the ad network SDK type net.pubnative.lite.sdk.HyBid (outside code): only the members that the project calls. */
public class HyBid {

    public static Object getAppToken() {
        return null;
    }
}
