// Stand-in for Cloud Firestore's LoadBundleTask (firebase-firestore is not served here): only the renamed static
// helper that adds a progress listener (a); no bundle loads here, so the listener hears nothing.
package com.google.firebase.firestore;

public class LoadBundleTask {
    public static void a(LoadBundleTask task, OnProgressListener listener) {
    }
}
