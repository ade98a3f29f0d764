// Stands in for the outside Yandex Mobile Ads SDK (its entry point): a plain placeholder with only the members this code calls.
package com.yandex.mobile.ads.common;

public final class YandexAds {
    private YandexAds() {
    }

    /** The stand-in reports its own version, not a real SDK build. */
    public static String getLibraryVersion() {
        return "0.0.0-stand-in";
    }
}
