package com.fyber.inneractive.sdk.external;

/** Stand-in for the ad network SDK type com.fyber.inneractive.sdk.external.InneractiveAdSpot (outside code): only the members that the project calls. */
public class InneractiveAdSpot {

    public Object getAdContent() {
        return null;
    }
}
