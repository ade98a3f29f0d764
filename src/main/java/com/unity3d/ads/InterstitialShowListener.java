package com.unity3d.ads;

/**
 * Hears the show of a InterstitialAd: started, clicked, completed with how it finished, or failed.
 */
public interface InterstitialShowListener {
    void onStarted(InterstitialAd ad);

    void onClicked(InterstitialAd ad);

    /**
     * Completion carries how the show finished; failure carries an error instead.
     */
    void onCompleted(InterstitialAd ad, ShowFinishState state);

    void onFailed(InterstitialAd ad, UnityAdsError error);
}
