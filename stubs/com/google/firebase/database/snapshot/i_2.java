// Stand-in for an obfuscated internal class of Firebase Realtime Database (firebase-database is not served here): the
// leaf of a server value (a map the server fills in), and its priority.
package com.google.firebase.database.snapshot;

import java.util.Map;

public final class i_2 implements Node {
    public final Map<?, ?> value;
    private final Node priority;

    public i_2(Map<?, ?> value, Node priority) {
        this.value = value;
        this.priority = priority;
    }

    @Override
    public Node getPriority() {
        return priority;
    }
}
