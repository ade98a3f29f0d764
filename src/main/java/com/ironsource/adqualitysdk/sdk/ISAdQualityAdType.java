package com.ironsource.adqualitysdk.sdk;

/**
 * The kinds of ad that the SDK reports; the config and the scripts name them by number.
 */
public enum ISAdQualityAdType {
    UNKNOWN,
    INTERSTITIAL,
    REWARDED_VIDEO,
    REWARDED,
    VIDEO;

    public static ISAdQualityAdType fromInt(int value) {
        ISAdQualityAdType[] types = values();
        // Numbers outside 0 to 4, whether negative or past VIDEO, map to UNKNOWN instead of
        // throwing.
        return value >= 0 && value < types.length ? types[value] : UNKNOWN;
    }
}
