// Stand-in for Firebase Analytics' entry class (firebase-analytics is not served here); its caller
// only checks that the class is present.
package com.google.firebase.analytics;

public final class FirebaseAnalytics {
    private FirebaseAnalytics() {
    }
}
