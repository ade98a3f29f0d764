package com.fyber.inneractive.sdk.external;

/** Stand-in for the ad network SDK type com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController (outside code): only the members that the project calls. */
public class InneractiveFullscreenVideoContentController {

    public Object getEventsListener() {
        return null;
    }
}
