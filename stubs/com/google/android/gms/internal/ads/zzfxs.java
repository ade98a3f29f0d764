// Stand-in for an obfuscated internal interface of the Google Mobile Ads library (no served version holds it under
// this name): told when the app's foreground state changes.
package com.google.android.gms.internal.ads;

public interface zzfxs {
    void zzd(boolean foreground);
}
