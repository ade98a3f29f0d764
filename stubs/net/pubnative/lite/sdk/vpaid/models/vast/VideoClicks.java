// Stand-in for net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class VideoClicks {

    public Object getClickThrough() {
        return null;
    }

    public Object getClickTrackingList() {
        return null;
    }
}
