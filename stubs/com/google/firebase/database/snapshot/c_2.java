// Stand-in for an obfuscated internal class of Firebase Realtime Database (firebase-database is not served here): a child key, compared by its name.
package com.google.firebase.database.snapshot;

public final class c_2 {
    /** The key of a node's priority. */
    public static final c_2 f = new c_2(".priority");

    public final String a;

    public c_2(String name) {
        this.a = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && a.equals(((c_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
