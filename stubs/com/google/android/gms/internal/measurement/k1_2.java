// Stand-in for an obfuscated class of the Google Play services measurement library (not served under this name):
// the base of parsed messages.
package com.google.android.gms.internal.measurement;

public abstract class k1_2 {
}
