// Stand-in for an obfuscated internal class of Cloud Firestore (firebase-firestore is not served here): the
// transaction runner and its renamed fields (queue, remote store, function, attempts left, backoff, result).
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Function;

public class j0_2 {
    public AsyncQueue a;
    public com.google.firebase.firestore.remote.b0_2 b;
    public Function c;
    public int d;
    public com.google.firebase.firestore.util.m_2 e;
    public TaskCompletionSource f;

    /** Ends the run with the failure of a task. */
    public void a(com.google.android.gms.tasks.Task task) {
        f.setException(task.getException());
    }
}
