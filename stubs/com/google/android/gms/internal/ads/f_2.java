// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version holds it under this
// name): a per-group factory of the track selector.
package com.google.android.gms.internal.ads;

public final class f_2 {
    public final p_2 a;
    public final k_2 b;

    public f_2(p_2 context, k_2 parameters) {
        this.a = context;
        this.b = parameters;
    }
}
