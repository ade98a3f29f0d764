// Stand-in for the Google Mobile Ads SDK's entry class (play-services-ads is not served here): the
// renamed version getter a(), which answers the stand-in's own version.
package com.google.android.gms.ads;

public final class MobileAds {
    private MobileAds() {
    }

    public static Object a() {
        return "0.0.0";
    }
}
