// Stand-in for an obfuscated internal class of Cloud Firestore (firebase-firestore is not served here): the document type of a remote document row.
package com.google.firebase.firestore.local;

public final class t0 {
    public final int c;

    public t0(int documentType) {
        this.c = documentType;
    }
}
