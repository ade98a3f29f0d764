// Stand-in for an obfuscated internal class of Cloud Firestore (firebase-firestore is not served here): the
// component provider; only its remote store (d). It serves as the client's sync engine too.
package com.google.firebase.firestore.core;

public class f0 extends SyncEngine {
    public com.google.firebase.firestore.remote.b0_2 d;
}
