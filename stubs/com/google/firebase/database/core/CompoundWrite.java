// Stand-in for Firebase Realtime Database's compound write (firebase-database is not served here): the writes under
// a path, in a tree (c). The stand-in's writes are empty: no path has a complete node, the writes under any path are
// these, and applying them leaves a node as it is.
package com.google.firebase.database.core;

import com.google.firebase.database.core.utilities.ImmutableTree;
import com.google.firebase.database.snapshot.Node;

public class CompoundWrite {
    public final ImmutableTree c = new ImmutableTree();

    public Node getCompleteNode(Path path) {
        return null;
    }

    /** The writes under the path, relative to it. */
    public CompoundWrite j(Path path) {
        return this;
    }

    public Node apply(Node node) {
        return node;
    }
}
