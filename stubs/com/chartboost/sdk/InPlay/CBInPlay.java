package com.chartboost.sdk.InPlay;

/** Stand-in for the ad network SDK type com.chartboost.sdk.InPlay.CBInPlay (outside code): only the members that the project calls. */
public class CBInPlay {

    public Object getAppName() {
        return null;
    }

    public Object getLocation() {
        return null;
    }
}
