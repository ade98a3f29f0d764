package com.unity3d.services.banners.properties;

/**
 * The banners' shared properties; the ad-quality SDK looks this class up.
 */
public final class BannerProperties {
}
