// Stand-in for an obfuscated class of Cloud Firestore (firebase-firestore is not served here): a write of the masked
// fields of a document (a patch).
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.i_2;

import java.util.List;

public final class n_2 extends g_2 {
    public final i_2 d;
    public final FieldMask e;

    public n_2(DocumentKey key, i_2 value, FieldMask mask, o_2 precondition, List transforms) {
        super(key, precondition, transforms);
        this.d = value;
        this.e = mask;
    }
}
