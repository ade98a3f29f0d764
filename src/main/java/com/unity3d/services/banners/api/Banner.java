package com.unity3d.services.banners.api;

/**
 * The banner API that the web view calls; the ad-quality SDK looks this class up.
 */
public final class Banner {
}
