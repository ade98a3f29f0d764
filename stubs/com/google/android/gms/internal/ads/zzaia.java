// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version holds it under this
// name): the output of one extracted track.
package com.google.android.gms.internal.ads;

public interface zzaia {
}
