// Stand-in for the stored map value message (renamed accessors) of Cloud Firestore (firebase-firestore is not served here).
package com.google.firestore.v1;

import java.util.Map;


/** A map of stored values: G gives its fields. */
public class MapValue {
    private final Map<String, Value> fields;

    public MapValue(Map<String, Value> fields) {
        this.fields = fields;
    }

    /**
     * Returns the given map itself, still writable, unlike protobuf's unmodifiable view.
     */
    public Map<String, Value> G() {
        return fields;
    }
}
