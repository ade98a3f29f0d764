package com.unity3d.services.banners;

/**
 * Hides a banner; the ad-quality SDK looks this class up.
 */
public final class BannerHide {
}
