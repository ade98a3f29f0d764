// Stand-in for an obfuscated internal class of the Google User Messaging Platform (consent SDK, not served here):
// a provider of one component (zzb).
package com.google.android.gms.internal.consent_sdk;

public interface zzth {
    Object zzb();
}
