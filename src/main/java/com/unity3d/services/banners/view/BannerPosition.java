package com.unity3d.services.banners.view;

/**
 * Where a banner view sits; the ad-quality SDK looks this class up.
 */
public final class BannerPosition {
}
