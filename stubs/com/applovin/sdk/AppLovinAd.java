// Stand-in for com.applovin.sdk.AppLovinAd, a type of an outside ad SDK (AppLovin) that the ad-quality SDK probes: only the members that the project calls.
package com.applovin.sdk;

public interface AppLovinAd {
    long getAdIdNumber();

    boolean isVideoAd();

    String getZoneId();

    AppLovinAdType getType();

    AppLovinAdSize getSize();
}
