// Stand-in for Cloud Firestore's TransactionOptions (firebase-firestore is not served here).
package com.google.firebase.firestore;

public final class TransactionOptions {
    /**
     * Always 5; Firestore's builder can set other counts.
     */
    private final int maxAttempts = 5;

    public int getMaxAttempts() {
        return maxAttempts;
    }
}
