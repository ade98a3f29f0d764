// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version holds it under this
// name): one track of a group, as the track selector sees it.
package com.google.android.gms.internal.ads;

public final class e_2 {
    public final int a;
    public final lg b;
    public final int c;
    public final k_2 d;
    public final int e;
    public final boolean f;
    public final f_2 g;

    public e_2(int rendererIndex, lg group, int trackIndex, k_2 parameters, int support, boolean flag, f_2 factory) {
        this.a = rendererIndex;
        this.b = group;
        this.c = trackIndex;
        this.d = parameters;
        this.e = support;
        this.f = flag;
        this.g = factory;
    }
}
