// Stand-in for com.tapjoy.TJPlacementData, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.tapjoy;

public class TJPlacementData {

    public String getPlacementName() {
        return null;
    }

    public String getHttpResponse() {
        return null;
    }

    public String getUrl() {
        return null;
    }
}
