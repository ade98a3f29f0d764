// Stand-in for com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl, a type of an outside ad SDK (AppLovin) that the ad-quality SDK probes: only the members that the project calls.
package com.applovin.impl.sdk.nativeAd;

import android.net.Uri;

public class AppLovinNativeAdImpl {
    public Uri getIconUri() {
        return null;
    }

    public Uri getMainImageUri() {
        return null;
    }

    public void setEventListener(AppLovinNativeAdEventListener listener) {
    }
}
