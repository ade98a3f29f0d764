// Stand-in for com.my.target.ads.RewardedAd, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.my.target.ads;

public class RewardedAd extends BaseInterstitialAd {

    public interface RewardedAdListener {
    }
}
