package com.unity3d.services.banners.view;

/**
 * A banner view event; the ad-quality SDK looks this class up.
 */
public final class BannerEvent {
}
