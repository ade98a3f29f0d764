// Stand-in for com.unity3d.mediation.LevelPlay, the entry class of an outside mediation SDK that the ad-quality SDK
// probes: only the member that the project calls (it registers an impression-data listener; here it keeps nothing).
package com.unity3d.mediation;

import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

public final class LevelPlay {
    private LevelPlay() {
    }

    public static void a(LevelPlayImpressionDataListener listener) {
    }
}
