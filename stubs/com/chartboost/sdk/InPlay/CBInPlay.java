// Stand-in for com.chartboost.sdk.InPlay.CBInPlay, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.chartboost.sdk.InPlay;

public class CBInPlay {

    public Object getAppName() {
        return null;
    }

    public Object getLocation() {
        return null;
    }
}
