// Stand-in for Firebase Realtime Database's node (firebase-database is not served here): a node and its children;
// the stand-in's defaults are those of an empty node (no children, not a leaf),
// no priority, not empty unless a node kind says so.
package com.google.firebase.database.snapshot;

import com.google.firebase.database.core.Path;

import java.util.Collections;
import java.util.Iterator;

public interface Node extends Iterable<NamedNode> {

    /** Whether this node is a leaf (a value, with no children). */
    default boolean F0() {
        return false;
    }

    default Node getImmediateChild(ChildKey key) {
        return EmptyNode.g;
    }

    default Node getChild(Path path) {
        return EmptyNode.g;
    }

    /**
     * Ignores child; Firebase returns a new node holding it.
     */
    default Node updateImmediateChild(ChildKey key, Node child) {
        return this;
    }

    @Override
    default Iterator<NamedNode> iterator() {
        return Collections.emptyIterator();
    }

    default Node getPriority() {
        return EmptyNode.g;
    }

    default boolean isEmpty() {
        return false;
    }
}
