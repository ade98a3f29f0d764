package com.fyber.inneractive.sdk.external;

/** Stand-in for the ad network SDK type com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController (outside code): only the members that the project calls. */
public class InneractiveAdViewUnitController {

    public Object getAdSpot() {
        return null;
    }
}
