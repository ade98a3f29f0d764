// Stand-in for an obfuscated class of Cloud Firestore (firebase-firestore is not served here): a write that only
// checks a document's precondition.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.DocumentKey;

import java.util.ArrayList;

public final class r_2 extends g_2 {
    public r_2(DocumentKey key, o_2 precondition) {
        super(key, precondition, new ArrayList());
    }
}
