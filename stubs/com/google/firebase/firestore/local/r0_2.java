// Stand-in for an obfuscated internal class of Cloud Firestore (firebase-firestore is not served
// here): local persistence, which runs an operation as one named transaction.
package com.google.firebase.firestore.local;

public class r0_2 {
    public void t(Runnable operation, String action) {
        operation.run();
    }
}
