// Stand-in for com.facebook.ads.NativeAdListener, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.facebook.ads;

public class NativeAdListener extends AdListener {
}
