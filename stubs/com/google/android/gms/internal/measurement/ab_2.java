// Stand-in for an obfuscated class of the Google Play services measurement library (not served under this name):
// a flag snapshot read from shared storage; c is the empty snapshot.
package com.google.android.gms.internal.measurement;

public class ab_2 {
    public static final ab_2 c = new ab_2();
}
