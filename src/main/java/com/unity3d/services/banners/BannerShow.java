package com.unity3d.services.banners;

/**
 * Shows a banner; the ad-quality SDK looks this class up.
 */
public final class BannerShow {
}
