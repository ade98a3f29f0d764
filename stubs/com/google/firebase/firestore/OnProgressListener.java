// Stand-in for Cloud Firestore's OnProgressListener (firebase-firestore is not served here): hears a bundle load's
// progress.
package com.google.firebase.firestore;

public interface OnProgressListener {
    void onProgress(LoadBundleTaskProgress progress);
}
