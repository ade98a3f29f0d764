// Stand-in for the next-generation Google Mobile Ads SDK's entry class (the next-generation Google Mobile Ads SDK is not served here); its callers only
// look the class up.
package com.google.android.libraries.ads.mobile.sdk;

public final class MobileAds {
    private MobileAds() {
    }
}
