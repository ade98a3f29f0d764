package net.pubnative.lite.sdk.vpaid.models.vast;

/** Stand-in for the ad network SDK type net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks (outside code): only the members that the project calls. */
public class VideoClicks {

    public Object getClickThrough() {
        return null;
    }

    public Object getClickTrackingList() {
        return null;
    }
}
