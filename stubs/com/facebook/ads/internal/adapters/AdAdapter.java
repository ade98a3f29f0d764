// Stand-in for com.facebook.ads.internal.adapters.AdAdapter, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.facebook.ads.internal.adapters;

public interface AdAdapter {

    default Object getPlacementType() {
        return null;
    }
}
