// Stand-in for an obfuscated internal class of Firebase Realtime Database (firebase-database is not served here): a change of a view: its event type (1 child removed,
// 2 child added, 4 child changed), the node, the child key, the previous name and the old node.
package com.google.firebase.database.core.view;

import com.google.firebase.database.snapshot.IndexedNode;

public final class c_2 {
    public final int a;
    public final IndexedNode b;
    public final IndexedNode c;
    public final com.google.firebase.database.snapshot.c_2 d;
    public final com.google.firebase.database.snapshot.c_2 e;

    public c_2(int type, IndexedNode node, com.google.firebase.database.snapshot.c_2 childKey,
               com.google.firebase.database.snapshot.c_2 prevName, IndexedNode oldNode) {
        this.a = type;
        this.b = node;
        this.d = childKey;
        this.e = prevName;
        this.c = oldNode;
    }

    @Override
    public String toString() {
        return "Change: " + a + " " + d;
    }
}
