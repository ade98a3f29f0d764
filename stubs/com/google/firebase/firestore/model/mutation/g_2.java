// Stand-in for an obfuscated class of Cloud Firestore (firebase-firestore is not served here): a write of one
// document, its key, precondition and field transforms.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.DocumentKey;

import java.util.List;

public abstract class g_2 {
    public final DocumentKey a;
    public final o_2 b;
    public final List c;

    protected g_2(DocumentKey key, o_2 precondition, List transforms) {
        this.a = key;
        this.b = precondition;
        this.c = transforms;
    }
}
