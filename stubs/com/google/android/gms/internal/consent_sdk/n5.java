// Stand-in for an obfuscated internal class of the Google User Messaging Platform (consent SDK, not served here):
// the module that holds the application (d).
package com.google.android.gms.internal.consent_sdk;

public final class n5 {
    public final Object d;

    public n5(Object application) {
        this.d = application;
    }
}
