// Stand-in for an obfuscated internal class of Firebase Realtime Database (firebase-database is not served here): the
// text leaf, its value and priority.
package com.google.firebase.database.snapshot;

public final class u implements Node {
    public final String value;
    private final Node priority;

    public u(String value, Node priority) {
        this.value = value;
        this.priority = priority;
    }

    @Override
    public Node getPriority() {
        return priority;
    }
}
