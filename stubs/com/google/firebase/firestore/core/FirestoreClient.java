// Stand-in for Cloud Firestore's internal client (firebase-firestore is not served here): its renamed
// fields for the async queue (d) and the component provider (i).
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.util.AsyncQueue;

public class FirestoreClient {
    public AsyncQueue d;
    public f0 i;
}
