package com.unity3d.ads;

/**
 * Hears what happens while a loaded ad shows.
 */
public interface IUnityAdsShowListener {
    /**
     * Reports a show that could not go ahead, with its kind and a readable message.
     */
    void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message);

    void onUnityAdsShowStart(String placementId);

    void onUnityAdsShowClick(String placementId);

    void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);
}
