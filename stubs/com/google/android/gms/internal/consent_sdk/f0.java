// Stand-in for an obfuscated internal class of the Google User Messaging Platform (consent SDK, not served here):
// the holder of the shared state (b).
package com.google.android.gms.internal.consent_sdk;

public final class f0 {
    public static final e0_2 b = new e0_2();

    private f0() {
    }
}
