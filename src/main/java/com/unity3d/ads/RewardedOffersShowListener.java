package com.unity3d.ads;

/**
 * Hears the show of a RewardedOffersAd: started, clicked, completed with how it finished, or failed.
 */
public interface RewardedOffersShowListener {
    void onStarted(RewardedOffersAd ad);

    void onClicked(RewardedOffersAd ad);

    /**
     * state is SKIPPED when the viewer left before the end, else COMPLETED.
     */
    void onCompleted(RewardedOffersAd ad, ShowFinishState state);

    void onFailed(RewardedOffersAd ad, UnityAdsError error);
}
