// Stand-in for com.ironsource.mediationsdk.model.Placement, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.ironsource.mediationsdk.model;

public class Placement {

    /**
     * Always null in this stub, unlike the real placement, which gives its name.
     */
    public String getPlacementName() {
        return null;
    }
}
