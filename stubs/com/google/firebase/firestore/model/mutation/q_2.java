// Stand-in for an obfuscated class of Cloud Firestore (firebase-firestore is not served here): a write of a whole
// document (a set).
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.i_2;

import java.util.List;

public final class q_2 extends g_2 {
    public final i_2 d;

    public q_2(DocumentKey key, i_2 value, o_2 precondition, List transforms) {
        super(key, precondition, transforms);
        this.d = value;
    }
}
