// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version holds it under this
// name): a factory of track definitions for a group of tracks.
package com.google.android.gms.internal.ads;

public interface zzaaz {
    b01 e(int rendererIndex, lg group, int[] support);
}
