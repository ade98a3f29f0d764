// Stand-in for com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener, a type of an outside ad SDK (AppLovin) that the ad-quality SDK probes: only the members that the project calls.
package com.applovin.impl.sdk.nativeAd;

public interface AppLovinNativeAdEventListener {
}
