package com.unity3d.services.banners.api;

/**
 * Sends banner events to the web view; the ad-quality SDK looks this class up.
 */
public final class BannerListener {
}
