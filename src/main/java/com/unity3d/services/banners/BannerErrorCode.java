package com.unity3d.services.banners;

/**
 * Where a banner failure came from.
 */
public enum BannerErrorCode {
    /**
     * The only source that a banner failure can have here.
     */
    NATIVE_ERROR
}
