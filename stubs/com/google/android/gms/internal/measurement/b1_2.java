// Stand-in for an obfuscated class of the Google Play services measurement library (not served under this name):
// the extension registry that a snapshot parser is handed; b is the empty one, c the one that the flag loader uses.
package com.google.android.gms.internal.measurement;

public class b1_2 {
    public static final b1_2 b = new b1_2();
    public static final b1_2 c = new b1_2();
}
