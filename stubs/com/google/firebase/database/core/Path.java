// Stand-in for Firebase Realtime Database's path type (firebase-database is not served here).
package com.google.firebase.database.core;

import com.google.firebase.database.snapshot.ChildKey;

public class Path {
    public Path() {
    }

    public Path(ChildKey key) {
    }

    /** This path followed by the child key; like f, the stand-in's paths are all the root. */
    public Path child(ChildKey key) {
        return this;
    }

    /** This path followed by {@code child}, as f. */
    public Path child(Path child) {
        return f(child);
    }

    /** This path followed by {@code child}; the stand-in's paths are all the root, so that is {@code child}. */
    public Path f(Path child) {
        return child;
    }
}
