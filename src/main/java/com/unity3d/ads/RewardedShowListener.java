package com.unity3d.ads;

/**
 * Hears the show of a RewardedAd: started, clicked, completed with how it finished, or failed.
 */
public interface RewardedShowListener {
    void onStarted(RewardedAd ad);

    void onClicked(RewardedAd ad);

    void onCompleted(RewardedAd ad, ShowFinishState state);

    /**
     * error holds a gateway error code number and a message for the developer.
     */
    void onFailed(RewardedAd ad, UnityAdsError error);
}
