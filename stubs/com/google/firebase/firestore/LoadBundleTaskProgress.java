// Stand-in for Cloud Firestore's LoadBundleTaskProgress (firebase-firestore is not served here): the progress of a
// bundle load; the project calls none of its members.
package com.google.firebase.firestore;

public class LoadBundleTaskProgress {
}
