// Stand-in for an obfuscated internal class of the Google User Messaging Platform (consent SDK, not served here):
// the consent information of an application, built from its components.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

public final class a0_2 {
    public final Application a;
    public final e0_2 b;
    public final z_2 c;
    public final boolean d;

    public a0_2(Application application, e0_2 state, z_2 formLoader, boolean ready) {
        this.a = application;
        this.b = state;
        this.c = formLoader;
        this.d = ready;
    }
}
