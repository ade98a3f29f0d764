// Stand-in for net.pubnative.lite.sdk.vpaid.models.vast.MediaFile, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class MediaFile {

    public String getText() {
        return null;
    }
}
