package com.unity3d.ads;

import java.util.Collections;
import java.util.Map;

/**
 * What the host asks of one show: an optional custom reward string and extras.
 */
public final class ShowConfiguration {
    private final String customRewardString;
    private final Map<String, Object> extras;

    public ShowConfiguration(String customRewardString, Map<String, Object> extras) {
        this.customRewardString = customRewardString;
        // A null extras becomes an empty immutable map, so getExtras never returns null. Any other
        // map is kept as passed, not copied.
        this.extras = extras != null ? extras : Collections.emptyMap();
    }

    public String getCustomRewardString() {
        return customRewardString;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }
}
