// Stand-in for Cloud Firestore's overlay migration step (firebase-firestore is not served here).
package com.google.firebase.firestore.local;

public interface OverlayMigrationManager {
    void run();
}
