// Stand-in for an obfuscated class of the Google Play services measurement library (not served under this name):
// the spec of a flag snapshot; f is its version (0 when there is none).
package com.google.android.gms.internal.measurement;

public class t0 {
    private final int version;

    public t0(int version) {
        this.version = version;
    }

    public int f() {
        return version;
    }
}
