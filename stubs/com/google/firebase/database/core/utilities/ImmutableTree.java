// Stand-in for Firebase Realtime Database's immutable tree (firebase-database is not served here):
// only its visitor, which folds a value over the tree's paths.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;

public class ImmutableTree {

    public interface TreeVisitor<T, R> {
        R onNodeValue(Path path, T value, R accumulator);
    }
}
