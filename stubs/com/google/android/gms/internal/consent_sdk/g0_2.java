// Stand-in for an obfuscated internal class of the Google User Messaging Platform (consent SDK, not served here):
// the check that a required component is there (c).
package com.google.android.gms.internal.consent_sdk;

public final class g0_2 {
    private g0_2() {
    }

    public static Object c(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
