package com.unity3d.services.banners.view;

/**
 * The banner view of the web player; the ad-quality SDK looks this class up.
 */
public final class BannerView {
}
