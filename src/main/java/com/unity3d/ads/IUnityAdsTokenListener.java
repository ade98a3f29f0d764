package com.unity3d.ads;

/**
 * Receives a header-bidding token, or null when none could be made.
 */
public interface IUnityAdsTokenListener {
    /**
     * Implementations must handle null, which means no token could be made.
     */
    void onUnityAdsTokenReady(String token);
}
