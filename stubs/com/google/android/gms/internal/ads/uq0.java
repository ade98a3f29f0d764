// Stand-in for an obfuscated Google Mobile Ads internal message (no served library holds it under this name): a
// message that keeps a map of placements; u() gives a builder (tq0) over a copy of it.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public final class uq0 {
    private final HashMap<Object, Object> placements = new HashMap<>();

    /** toBuilder */
    public Object u() {
        uq0 copy = new uq0();
        copy.placements.putAll(placements);
        return new tq0(copy);
    }

    /** The placements, read-only view. */
    public Map<Object, Object> D() {
        return java.util.Collections.unmodifiableMap(placements);
    }

    /** The placements, mutable. */
    public Map<Object, Object> G() {
        return placements;
    }
}
