// Stand-in for Firebase Realtime Database's indexed node (firebase-database is not served here): a node.
package com.google.firebase.database.snapshot;

public class IndexedNode {
    public final Node node;
    /** The node, under the name its other callers read. */
    public final Node c;

    public IndexedNode(Node node) {
        this.node = node;
        this.c = node;
    }
}
