// Stand-in for an obfuscated internal class of Cloud Firestore (firebase-firestore is not served here): the order of
// stored values; c compares two values by kind, then by their integer, string or reference (maps compare equal).
package com.google.firebase.firestore.model;

import com.google.firestore.v1.Value;

public final class p_2 {
    private p_2() {
    }

    public static int c(Value left, Value right) {
        if (left.d0() != right.d0()) {
            return Integer.compare(left.d0(), right.d0());
        }
        switch (left.d0()) {
            case 3:
                return Long.compare(left.Y(), right.Y());
            case 6:
                return left.b0().compareTo(right.b0());
            case 8:
                return left.a0().compareTo(right.a0());
            default:
                // Other kinds all tie here, unlike Firestore.
                return 0;
        }
    }
}
