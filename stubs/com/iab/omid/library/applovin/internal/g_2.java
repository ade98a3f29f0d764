// Stand-in for the open-measurement library bundled by the AppLovin SDK (an outside SDK): its context holder, only the members that the project calls.
package com.iab.omid.library.applovin.internal;

import android.content.Context;

public class g_2 {
    private static final g_2 INSTANCE = new g_2();

    private Context context;

    public static g_2 b() {
        return INSTANCE;
    }

    public Context a() {
        return context;
    }
}
