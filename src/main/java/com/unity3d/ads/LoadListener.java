package com.unity3d.ads;

/**
 * Hears how a load of an ad object ended: the ad, or null and the error.
 */
public interface LoadListener<T> {
    /**
     * Check ad for null before use; when it is null, error says why.
     */
    void onAdLoaded(T ad, UnityAdsError error);
}
