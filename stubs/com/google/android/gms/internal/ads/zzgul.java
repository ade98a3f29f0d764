// Stand-in for an obfuscated internal class of the Google Mobile Ads library (play-services-ads is not served here): the listener of overlay events.
package com.google.android.gms.internal.ads;

public interface zzgul {
    void a(uw0 event);
}
