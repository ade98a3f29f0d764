// Stand-in for Cloud Firestore's internal transaction (firebase-firestore is not served here); the project
// calls none of its members.
package com.google.firebase.firestore.core;

public class Transaction {
    /** The datastore that commits (a), the versions read by key (b), the writes (c), whether it was committed (d)
     *  and the error of an earlier write (e). */
    public com.google.firebase.firestore.remote.l_2 a;
    public final java.util.Map<com.google.firebase.firestore.model.DocumentKey, Object> b = new java.util.HashMap<>();
    public final java.util.ArrayList<Object> c = new java.util.ArrayList<>();
    public boolean d;
    public Exception e;

    /** The precondition for a document read but not written: that it exists. */
    public com.google.firebase.firestore.model.mutation.o_2 a(com.google.firebase.firestore.model.DocumentKey key) {
        return new com.google.firebase.firestore.model.mutation.o_2(Boolean.TRUE);
    }
}
