// Stand-in for Firebase Realtime Database's empty node (firebase-database is not served here): the one empty node
// (g), with the node stand-in's empty defaults.
package com.google.firebase.database.snapshot;

public final class EmptyNode implements Node {
    public static final EmptyNode g = new EmptyNode();

    private EmptyNode() {
    }
}
