// Stand-in for com.ironsource.mediationsdk.d_2, an obfuscated enum of the ironSource mediation SDK (outside code): the
// ad formats.
package com.ironsource.mediationsdk;

public enum d_2 {
    REWARDED_VIDEO,
    INTERSTITIAL,
    BANNER,
    NATIVE_AD
}
