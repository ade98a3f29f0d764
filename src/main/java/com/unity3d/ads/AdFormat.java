package com.unity3d.ads;

/**
 * The format of an ad that a token or load is for.
 */
public enum AdFormat {
    /**
     * UNSPECIFIED stands for a token or load that names no particular format.
     */
    UNSPECIFIED,
    BANNER,
    INTERSTITIAL,
    REWARDED
}
