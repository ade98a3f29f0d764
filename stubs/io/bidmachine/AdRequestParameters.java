// Stand-in for io.bidmachine.AdRequestParameters, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package io.bidmachine;

public class AdRequestParameters {

    public String getPlacementId() {
        return null;
    }
}
