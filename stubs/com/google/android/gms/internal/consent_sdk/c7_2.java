// Stand-in for an obfuscated internal class of the Google User Messaging Platform (consent SDK, not served here):
// a provider that hands out the value it was given.
package com.google.android.gms.internal.consent_sdk;

public final class c7_2 implements zzth {
    private final Object value;

    public c7_2(Object value) {
        this.value = value;
    }

    @Override
    public Object zzb() {
        return value;
    }
}
