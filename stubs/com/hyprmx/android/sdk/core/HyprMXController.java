// Stand-in for com.hyprmx.android.sdk.core.HyprMXController, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.hyprmx.android.sdk.core;

public class HyprMXController {

    public Object getPlacementController() {
        return null;
    }
}
