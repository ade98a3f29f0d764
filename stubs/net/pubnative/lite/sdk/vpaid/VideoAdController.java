package net.pubnative.lite.sdk.vpaid;

/** Stand-in for the ad network SDK type net.pubnative.lite.sdk.vpaid.VideoAdController (outside code): only the members that the project calls. */
public class VideoAdController {

    public Object getAdParams() {
        return null;
    }
}
