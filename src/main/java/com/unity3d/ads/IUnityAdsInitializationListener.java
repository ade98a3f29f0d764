package com.unity3d.ads;

/**
 * Hears how the SDK's initialization ended.
 */
public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    /**
     * The message adds detail beyond the error kind.
     */
    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
