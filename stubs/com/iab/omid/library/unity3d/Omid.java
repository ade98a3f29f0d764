// Stand-in for the open-measurement SDK's entry class in the ads SDK's build of it (an outside library):
// activation only marks the SDK active.
package com.iab.omid.library.unity3d;

import android.content.Context;

public final class Omid {
    private static volatile boolean active;

    private Omid() {
    }

    public static void activate(Context context) {
        // Ignores the context, unlike OMID, which sets itself up from it.
        active = true;
    }

    public static boolean isActive() {
        return active;
    }
}
