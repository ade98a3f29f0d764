// Stand-in for com.fyber.fairbid.internal.Constants, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.fyber.fairbid.internal;

public class Constants {

    public enum AdType {
        BANNER, INTERSTITIAL, REWARDED;

        public String getPlacementType() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }
    }
}
