// Stand-in for com.ironsource.nc_2, an obfuscated internal of the ironSource mediation SDK (outside code): only the
// members that the project calls.
package com.ironsource;

import android.os.HandlerThread;
import android.os.Looper;

/** A named background thread of the SDK; {@link #a} waits for its looper. */
public class nc_2 extends HandlerThread {
    public nc_2(String name) {
        super(name);
    }

    public Looper a() {
        return getLooper();
    }
}
