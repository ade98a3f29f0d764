// Stand-in for com.fyber.inneractive.sdk.config.enums.UnitDisplayType, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.fyber.inneractive.sdk.config.enums;

public enum UnitDisplayType {
    DEFAULT,
    SQUARE,
    INTERSTITIAL,
    VERTICAL,
    LANDSCAPE,
    MRECT,
    REWARDED,
    BANNER
}
