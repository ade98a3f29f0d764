// Stand-in for an obfuscated class of Cloud Firestore (firebase-firestore is not served here): the precondition of a
// write, whether the document must exist (null: no condition).
package com.google.firebase.firestore.model.mutation;

public final class o_2 {
    public final Boolean exists;

    public o_2(Boolean exists) {
        this.exists = exists;
    }
}
