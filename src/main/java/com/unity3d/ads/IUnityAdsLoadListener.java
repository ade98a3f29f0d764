package com.unity3d.ads;

/**
 * Hears whether an ad for a placement loaded.
 */
public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);

    /**
     * Both callbacks name the placement, so one listener can serve several loads.
     */
    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
