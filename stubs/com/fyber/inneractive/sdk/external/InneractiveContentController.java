// Stand-in for com.fyber.inneractive.sdk.external.InneractiveContentController, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveContentController {

    /**
     * The listener is ignored here, while the SDK keeps it for video events.
     */
    public void setEventsListener(com.fyber.inneractive.sdk.external.VideoContentListener a0) {
    }
}
