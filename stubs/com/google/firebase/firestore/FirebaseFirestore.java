// Stand-in for Cloud Firestore's client (firebase-firestore is not served here): only the renamed static
// helper that runs a transaction's function, which answers nothing here.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    public static Object g(FirebaseFirestore firestore, Transaction.Function function,
            com.google.firebase.firestore.core.Transaction transaction) {
        return null;
    }

    /** The renamed static helper that ends a client task: it completes the task with no result. */
    public static void a(FirebaseFirestore firestore, com.google.android.gms.tasks.TaskCompletionSource<?> source) {
        source.trySetResult(null);
    }
}
