// Stand-in for Firebase Realtime Database's fractional-number leaf (firebase-database is not served here): its value
// and priority.
package com.google.firebase.database.snapshot;

public final class DoubleNode implements Node {
    public final double value;
    private final Node priority;

    public DoubleNode(Double value, Node priority) {
        this.value = value;
        this.priority = priority;
    }

    @Override
    public Node getPriority() {
        return priority;
    }
}
