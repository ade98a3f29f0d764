// Stand-in for an obfuscated internal class of Cloud Firestore (firebase-firestore is not served here): a progress listener
// (b) bound to its executor.
package com.google.firebase.firestore;

public class p_2 {
    public OnProgressListener b;
}
