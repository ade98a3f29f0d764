// Stand-in for an obfuscated internal interface of the Google Mobile Ads library (no served version
// holds it under this name); its callers only implement it.
package com.google.android.gms.internal.ads;

public interface zzgaw {
}
