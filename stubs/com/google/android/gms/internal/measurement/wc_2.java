// Stand-in for an obfuscated class of the Google Play services measurement library (not served under this name):
// a flag snapshot message; D is the default instance, l its parser.
package com.google.android.gms.internal.measurement;

public class wc_2 extends k1_2 {
    private static final wc_2 DEFAULT = new wc_2();

    public static wc_2 D() {
        return DEFAULT;
    }

    public zzafj l() {
        return new zzafj();
    }
}
