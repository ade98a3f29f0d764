// Stand-in for com.fyber.inneractive.sdk.external.InneractiveUnitController, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController {

    public InneractiveContentController getSelectedContentController() {
        return null;
    }
}
