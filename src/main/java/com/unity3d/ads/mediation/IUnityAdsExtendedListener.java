package com.unity3d.ads.mediation;

/**
 * The extended listener of mediation adapters; the ad-quality SDK looks this type up.
 */
public interface IUnityAdsExtendedListener {
}
