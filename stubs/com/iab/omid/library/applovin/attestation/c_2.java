// Stand-in for the open-measurement library bundled by the AppLovin SDK (an outside SDK): its attestation settings, which are off without that SDK.
package com.iab.omid.library.applovin.attestation;

import android.content.Context;

public class c_2 {
    private final boolean enabled;

    private c_2(boolean enabled) {
        this.enabled = enabled;
    }

    public static c_2 a(Context context) {
        return new c_2(false);
    }

    public boolean b() {
        return enabled;
    }
}
