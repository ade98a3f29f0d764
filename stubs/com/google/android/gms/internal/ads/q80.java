// Stand-in for an obfuscated internal interface of the Google Mobile Ads library (no served version
// holds it under this name): the listener that an ad overlay's launch reports to.
package com.google.android.gms.internal.ads;

public interface q80 {
}
