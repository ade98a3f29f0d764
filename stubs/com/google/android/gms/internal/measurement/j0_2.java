// Stand-in for an obfuscated enum of the Google Play services measurement library (not served under this name):
// where flags come from.
package com.google.android.gms.internal.measurement;

public enum j0_2 {
    FILE
}
