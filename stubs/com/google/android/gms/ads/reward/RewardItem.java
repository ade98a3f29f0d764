// Stand-in for the Google Mobile Ads SDK's reward (play-services-ads is not served here).
package com.google.android.gms.ads.reward;

public interface RewardItem {
    int getAmount();

    String getType();
}
