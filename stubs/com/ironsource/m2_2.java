// Stand-in for the ironSource mediation SDK's ad product type (outside code, renamed).
package com.ironsource;

public enum m2_2 {
    RewardedVideo,
    Interstitial,
    Banner,
    NativeAd
}
