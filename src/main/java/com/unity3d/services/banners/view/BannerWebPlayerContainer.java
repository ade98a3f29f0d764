package com.unity3d.services.banners.view;

/**
 * The web player container of a banner view; the ad-quality SDK looks this class up.
 */
public final class BannerWebPlayerContainer {
}
