package com.unity3d.ads.core.data.model;

import com.unity3d.ads.UnityAds;

/**
 * Hears the events of a show.
 */
public interface Listeners {
    /**
     * Each callback names the placement that the show was for.
     */
    void onStart(String placementId);

    void onRewarded(String placementId);

    void onError(String placementId, UnityAds.UnityAdsShowError error, String message);

    void onClick(String placementId);

    void onComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);

    void onLeftApplication(String placementId);
}
