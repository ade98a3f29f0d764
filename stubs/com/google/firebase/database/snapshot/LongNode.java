// Stand-in for Firebase Realtime Database's whole-number leaf (firebase-database is not served here): its value (e)
// and priority.
package com.google.firebase.database.snapshot;

public final class LongNode implements Node {
    public final long e;
    private final Node priority;

    public LongNode(Long value, Node priority) {
        this.e = value;
        this.priority = priority;
    }

    @Override
    public Node getPriority() {
        return priority;
    }
}
