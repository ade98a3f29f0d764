// Stand-in for an obfuscated class of the Google Play services measurement library (not served under this name):
// a parser constant.
package com.google.android.gms.internal.measurement;

public final class n0_2 {
    public static final int a = 0;

    private n0_2() {
    }
}
