package com.vungle.warren.model;

/** Stand-in for the ad network SDK type com.vungle.warren.model.Placement (outside code): only the members that the project calls. */
public class Placement {

    public boolean isIncentivized() {
        return false;
    }
}
