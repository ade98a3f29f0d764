// Stand-in for an obfuscated internal of an outside mediation SDK: the wrapper under which its registry keeps an
// impression-data listener; two wrappers of one listener are equal, so a removal finds the one that was added.
package com.ironsource;

import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

public final class xe_2 {
    public final LevelPlayImpressionDataListener listener;

    public xe_2(LevelPlayImpressionDataListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof xe_2 && ((xe_2) other).listener == this.listener;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.listener);
    }
}
