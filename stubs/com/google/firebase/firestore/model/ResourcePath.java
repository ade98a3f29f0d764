// Stand-in for its resource path of Cloud Firestore (firebase-firestore is not served here).
package com.google.firebase.firestore.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/** A path of segments split at '/'; d is the empty path. */
public class ResourcePath {
    public static final ResourcePath d = new ResourcePath(Collections.emptyList());

    public final List<String> c;

    public ResourcePath(List<String> segments) {
        this.c = segments;
    }

    public static ResourcePath y(String path) {
        ArrayList<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new ResourcePath(segments);
    }

    /** The canonical string. */
    public String h() {
        return String.join("/", c);
    }

    @Override
    public String toString() {
        return h();
    }
}
