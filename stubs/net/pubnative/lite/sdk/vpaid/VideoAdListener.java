// Stand-in for net.pubnative.lite.sdk.vpaid.VideoAdListener, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package net.pubnative.lite.sdk.vpaid;

public class VideoAdListener {
}
