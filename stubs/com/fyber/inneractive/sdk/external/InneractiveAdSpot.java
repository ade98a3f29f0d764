// Stand-in for com.fyber.inneractive.sdk.external.InneractiveAdSpot, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdSpot {

    public InneractiveAdContent getAdContent() {
        return null;
    }
    public Object getCurrentProcessedRequest() { return null; }
}
