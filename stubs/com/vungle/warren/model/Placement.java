// Stand-in for com.vungle.warren.model.Placement, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.vungle.warren.model;

public class Placement {

    public boolean isIncentivized() {
        return false;
    }
}
