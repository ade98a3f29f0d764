package com.unity3d.ads;

import java.util.Collections;
import java.util.Map;

/**
 * What the host asks of one load of an ad object: the placement and optional extras.
 */
public final class LoadConfiguration {
    private final String placementId;
    private final Map<String, Object> extras;

    public LoadConfiguration(String placementId, Map<String, Object> extras) {
        this.placementId = placementId;
        // A null map becomes an immutable empty one, so getExtras never returns null; a given map
        // is kept as is, not copied.
        this.extras = extras != null ? extras : Collections.emptyMap();
    }

    public LoadConfiguration(String placementId) {
        this(placementId, null);
    }

    public String getPlacementId() {
        return placementId;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }
}
