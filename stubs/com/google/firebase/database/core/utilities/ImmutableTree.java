// Stand-in for Firebase Realtime Database's immutable tree (firebase-database is not served here):
// its root value (c), its children (d) and its visitor, which folds a value over the tree's paths.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;

public class ImmutableTree {
    /** The value at this tree's root, or null. */
    public Object c;
    /** The child trees by key: an iterable of map entries, or null for none. */
    public Object d;

    public boolean isEmpty() {
        return c == null && (d == null || !((Iterable) d).iterator().hasNext());
    }

    public interface TreeVisitor<T, R> {
        R onNodeValue(Path path, T value, R accumulator);
    }
}
