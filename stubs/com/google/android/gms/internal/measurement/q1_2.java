// Stand-in for an obfuscated class of the Google Play services measurement library (not served under this name):
// the error of a message that does not parse.
package com.google.android.gms.internal.measurement;

public class q1_2 extends RuntimeException {
    public q1_2(String message) {
        super(message);
    }
}
