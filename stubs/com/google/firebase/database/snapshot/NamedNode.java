// Stand-in for Firebase Realtime Database's named node (firebase-database is not served here): a child's key (a)
// and its node (b).
package com.google.firebase.database.snapshot;

public class NamedNode {
    public final ChildKey a;
    public final Node b;

    public NamedNode(ChildKey key, Node node) {
        this.a = key;
        this.b = node;
    }
}
