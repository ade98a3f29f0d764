package com.fyber.inneractive.sdk.external;

/** Stand-in for the ad network SDK type com.fyber.inneractive.sdk.external.InneractiveContentController (outside code): only the members that the project calls. */
public class InneractiveContentController {

    public void setEventsListener(com.fyber.inneractive.sdk.external.VideoContentListener a0) {
    }
}
