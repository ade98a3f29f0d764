// Stand-in for the next-generation Google Mobile Ads SDK's rewarded interstitial ad (the SDK is not served
// here): its response info, its reward and its metadata.
package com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial;

import android.os.Bundle;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

public interface RewardedInterstitialAd {
    ResponseInfo getResponseInfo();

    Object getRewardItem();

    Bundle getAdMetadata();
}
