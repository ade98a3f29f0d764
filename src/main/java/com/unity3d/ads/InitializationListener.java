package com.unity3d.ads;

/**
 * Hears how an initialization ended: null on success, else the error.
 */
public interface InitializationListener {
    /**
     * Check error for null first: null alone means success.
     */
    void onInitializationComplete(UnityAdsError error);
}
