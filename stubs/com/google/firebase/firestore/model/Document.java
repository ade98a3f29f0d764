// Stand-in for Cloud Firestore's document (firebase-firestore is not served here): its renamed checks
// whether it is a found document (f) and whether it is known to be missing (e).
package com.google.firebase.firestore.model;

public class Document {
    public boolean e() {
        return false;
    }

    public boolean f() {
        return false;
    }
}
