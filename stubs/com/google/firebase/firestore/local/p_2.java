// Stand-in for an obfuscated internal class of Cloud Firestore (firebase-firestore is not served here): the local store: its
// persistence (a), the highest unacknowledged batch id (f, -1 when none) and the user change (j), which has no
// documents to hand back here.
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.auth.f_2;

public class p_2 {
    public Persistence a = new Persistence();

    public int f() {
        return -1;
    }

    public Object j(f_2 user) {
        return null;
    }
}
