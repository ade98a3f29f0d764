// Stand-in for com.ironsource.qb_2, an obfuscated internal of the ironSource mediation SDK (outside code): only the
// members that the project calls.
package com.ironsource;

import android.os.Handler;
import android.os.Looper;

/** The SDK's main-thread executor: its instance, its handler and its ad manager. */
public class qb_2 {
    public static final qb_2 a = new qb_2();
    public static final Handler b = new Handler(Looper.getMainLooper());
    private static final s2_2 manager = new s2_2(0);

    public static s2_2 d() {
        return manager;
    }
}
