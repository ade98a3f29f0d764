// Stand-in for an obfuscated class (a batch of writes) of Cloud Firestore (firebase-firestore is not served here).
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.Timestamp;

import java.util.List;


/** A batch of writes: its id, local write time, base writes and writes. */
public final class h {
    public final int a;
    public final Timestamp b;
    public final List c;
    public final List d;

    public h(int batchId, Timestamp localWriteTime, List baseWrites, List writes) {
        this.a = batchId;
        this.b = localWriteTime;
        this.c = baseWrites;
        this.d = writes;
    }
}
