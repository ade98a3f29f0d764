// Stand-in for Cloud Firestore's Transaction (firebase-firestore is not served here): only its function type.
package com.google.firebase.firestore;

public class Transaction {
    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws Exception;
    }
}
