// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version holds it under this
// name): an extractor output: its tracks, its seek map and its end.
package com.google.android.gms.internal.ads;

public interface zzagr {
    zzaia b(int id, int type);

    void p(zzahr seekMap);

    void zzw();
}
