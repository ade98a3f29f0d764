// Stand-in for Firebase Realtime Database's path type (firebase-database is not served here).
package com.google.firebase.database.core;

public class Path {
    /** This path followed by {@code child}; the stand-in's paths are all the root, so that is {@code child}. */
    public Path f(Path child) {
        return child;
    }
}
