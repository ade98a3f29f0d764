// Stand-in for an obfuscated class (the snapshot version) of Cloud Firestore (firebase-firestore is not served here).
package com.google.firebase.firestore.model;

import com.google.firebase.Timestamp;


/** A snapshot version: a point in time. */
public class j_2 {
    public final Timestamp a;

    public j_2(Timestamp timestamp) {
        this.a = timestamp;
    }
}
