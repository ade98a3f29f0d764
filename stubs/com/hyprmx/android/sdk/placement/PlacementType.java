// Stand-in for com.hyprmx.android.sdk.placement.PlacementType, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.hyprmx.android.sdk.placement;

public enum PlacementType {
    INTERSTITIAL,
    REWARDED,
    INVALID,
    NOT_INITIALIZED
}
