// Stand-in for its field path of Cloud Firestore (firebase-firestore is not served here).
package com.google.firebase.firestore.model;

import java.util.Arrays;
import java.util.List;


/** A path of field names split at '.'. */
public class FieldPath {
    public final List<String> c;

    public FieldPath(List<String> segments) {
        this.c = segments;
    }

    public static FieldPath y(String path) {
        return new FieldPath(Arrays.asList(path.split("\\.")));
    }

    @Override
    public String toString() {
        return String.join(".", c);
    }
}
