// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version holds it under this
// name): a subtitle parser factory.
package com.google.android.gms.internal.ads;

public interface zzaof {
}
