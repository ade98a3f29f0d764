// Stand-in for Cloud Firestore's aggregate query (firebase-firestore is not served here): its renamed result hand-off
// (a), which does nothing here.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class AggregateQuery {
    public static Object a(AggregateQuery query, TaskCompletionSource source, Task task) {
        return null;
    }
}
