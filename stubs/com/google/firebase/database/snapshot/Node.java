// Stand-in for Firebase Realtime Database's node (firebase-database is not served here): its priority (none unless a
// node kind gives one) and whether it is empty.
package com.google.firebase.database.snapshot;

public interface Node {
    default Node getPriority() {
        return EmptyNode.g;
    }

    default boolean isEmpty() {
        return false;
    }
}
