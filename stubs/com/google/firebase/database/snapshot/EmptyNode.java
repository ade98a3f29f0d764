// Stand-in for Firebase Realtime Database's empty node (firebase-database is not served here): the one empty node (g).
package com.google.firebase.database.snapshot;

public final class EmptyNode implements Node {
    public static final EmptyNode g = new EmptyNode();

    private EmptyNode() {
    }

    @Override
    public Node getPriority() {
        return this;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }
}
