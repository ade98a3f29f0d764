// Stand-in for an obfuscated internal class of Firebase Realtime Database (firebase-database is not served here): a compound write, which collects the nodes written at paths.
package com.google.firebase.database.core;

import com.google.firebase.database.snapshot.Node;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class b_2 {
    private final Map<Path, Node> writes;

    public b_2() {
        this(new LinkedHashMap<>());
    }

    private b_2(Map<Path, Node> writes) {
        this.writes = writes;
    }

    /** This write with {@code node} added at {@code path}. */
    public b_2 a(Path path, Node node) {
        Map<Path, Node> added = new LinkedHashMap<>(writes);
        added.put(path, node);
        return new b_2(added);
    }

    public Map<Path, Node> writes() {
        return Collections.unmodifiableMap(writes);
    }
}
