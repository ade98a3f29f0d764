package com.unity3d.services.banners.configuration;

/**
 * The banners module's configuration; the ad-quality SDK looks this class up.
 */
public final class BannersModuleConfiguration {
}
