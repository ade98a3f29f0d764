// Stand-in for com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdDataInterface, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.ironsource.mediationsdk.ads.nativead.interfaces;

public interface NativeAdDataInterface {
}
