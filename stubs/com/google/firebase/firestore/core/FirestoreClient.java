// Stand-in for Cloud Firestore's internal client (firebase-firestore is not served here): its renamed
// fields for the async queue (d), the component provider (i), which is also its sync engine, and the local store (g).
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.util.AsyncQueue;

public class FirestoreClient {
    public AsyncQueue d;
    public f0 i;
    public com.google.firebase.firestore.local.p_2 g;
}
