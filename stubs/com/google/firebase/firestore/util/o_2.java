// Stand-in for an obfuscated internal class of Cloud Firestore (firebase-firestore is not served here): turns
// a gRPC status into a Firestore exception.
package com.google.firebase.firestore.util;

import com.google.firebase.firestore.FirebaseFirestoreException;

public final class o_2 {
    private o_2() {
    }

    public static Exception g(Object status) {
        return new FirebaseFirestoreException(String.valueOf(status), FirebaseFirestoreException.Code.UNKNOWN);
    }
}
