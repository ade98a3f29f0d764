package com.unity3d.services.banners;

/**
 * The banners facade; the ad-quality SDK looks this class up.
 */
public final class UnityBanners {
}
