// Stand-in for the Google Mobile Ads SDK's rewarded video ad (play-services-ads is not served
// here): only the listener it holds.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAd {
    Object getRewardedVideoAdListener();
}
