// Stand-in for an obfuscated class of Cloud Firestore (firebase-firestore is not served here): the continuation that
// reads a commit's reply for a datastore; it hands the reply on unchanged here.
package com.google.firebase.firestore.remote;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class x_2 implements Continuation<Object, Object> {
    public final l_2 datastore;

    public x_2(l_2 datastore) {
        this.datastore = datastore;
    }

    @Override
    public Object then(Task<Object> task) {
        return task.getResult();
    }
}
