// Stand-in for an obfuscated internal binder interface of the Google Mobile Ads library (no served version
// holds it under this name): the ad loader that a loader builder makes.
package com.google.android.gms.ads.internal.client;

public interface zzbn {
}
