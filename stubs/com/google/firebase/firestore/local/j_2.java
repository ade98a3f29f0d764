// Stand-in for an obfuscated internal class of Cloud Firestore (firebase-firestore is not served here): a task of the local store
// (here: configuring field indexes, kind 2), which has nothing to configure.
package com.google.firebase.firestore.local;

import java.util.List;

public class j_2 implements Runnable {
    public final p_2 store;
    public final List<?> indexes;
    public final int kind;

    public j_2(p_2 store, List<?> indexes, int kind) {
        this.store = store;
        this.indexes = indexes;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
