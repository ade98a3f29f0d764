// Stand-in for net.pubnative.lite.sdk.vpaid.VideoAd, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package net.pubnative.lite.sdk.vpaid;

public class VideoAd {

    private VideoAdListener adListener;

    public boolean isRewarded() {
        return false;
    }

    public void setAdListener(VideoAdListener adListener) {
        this.adListener = adListener;
    }
}
