// Stand-in for the next-generation Google Mobile Ads SDK's interstitial ad (the next-generation Google Mobile Ads SDK is not served here).
package com.google.android.libraries.ads.mobile.sdk.interstitial;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

public interface InterstitialAd {
    ResponseInfo getResponseInfo();
}
