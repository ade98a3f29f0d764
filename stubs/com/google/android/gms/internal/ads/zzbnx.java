// Stand-in for an obfuscated internal interface of the Google Mobile Ads library (no served version
// holds it under this name): a media content's main image.
package com.google.android.gms.internal.ads;

public interface zzbnx {
}
