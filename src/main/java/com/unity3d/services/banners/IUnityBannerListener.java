package com.unity3d.services.banners;

/**
 * The listener of the banners facade; the ad-quality SDK looks this type up.
 */
public interface IUnityBannerListener {
}
