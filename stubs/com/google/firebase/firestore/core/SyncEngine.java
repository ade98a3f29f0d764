// Stand-in for Cloud Firestore's SyncEngine (firebase-firestore is not served here): its local store (c), remote
// store (d), the waiters on pending writes by batch id (l), the current user (n) and the change handler (b), which has
// no views to update here.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.auth.f_2;
import com.google.firebase.firestore.local.p_2;
import com.google.firebase.firestore.remote.RemoteStore;

import java.util.HashMap;
import java.util.List;

public class SyncEngine {
    public p_2 c = new p_2();
    public RemoteStore d = new RemoteStore();
    public final HashMap<Integer, List<TaskCompletionSource<Object>>> l = new HashMap<>();
    public f_2 n;

    public void b(Object changes, Object remoteEvent) {
    }
}
