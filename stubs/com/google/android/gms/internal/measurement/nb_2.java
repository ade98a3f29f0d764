// Stand-in for an obfuscated class of the Google Play services measurement library (not served under this name):
// a snapshot (a) with the status of its read (b).
package com.google.android.gms.internal.measurement;

public final class nb_2 {
    public final ab_2 a;
    public final androidx.core.view.o_2 b;

    public nb_2(ab_2 snapshot, androidx.core.view.o_2 status) {
        this.a = snapshot;
        this.b = status;
    }
}
