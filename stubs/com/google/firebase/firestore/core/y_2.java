// Stand-in for an obfuscated internal enum of Cloud Firestore (firebase-firestore is not served here): the kind of
// source a pipeline reads from.
package com.google.firebase.firestore.core;

public enum y_2 {
    COLLECTION,
    COLLECTION_GROUP,
    DOCUMENTS,
    UNKNOWN
}
