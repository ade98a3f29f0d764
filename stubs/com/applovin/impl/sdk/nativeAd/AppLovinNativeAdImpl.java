// Stand-in for com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl, a type of an outside ad SDK (AppLovin) that the ad-quality SDK probes: only the members that the project calls.
package com.applovin.impl.sdk.nativeAd;

import android.net.Uri;

import com.applovin.impl.m5_2;

public class AppLovinNativeAdImpl {
    public static Object p(m5_2 value) {
        return null;
    }

    public Uri getIconUri() {
        return null;
    }

    public Uri getMainImageUri() {
        return null;
    }

    public void setEventListener(AppLovinNativeAdEventListener listener) {
    }
}
