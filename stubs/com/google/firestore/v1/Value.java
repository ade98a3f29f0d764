// Stand-in for the stored value message (renamed accessors) of Cloud Firestore (firebase-firestore is not served here).
package com.google.firestore.v1;

import java.util.HashMap;


/**
 * A stored value: d0 gives its kind (3 integer, 6 string, 8 reference, 11 map), Y the integer, b0 the string, a0
 * the reference and Z the map; l0 starts the builder of a new value.
 */
public class Value {
    public final int kind;
    public final Object value;

    public Value(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public int d0() {
        return kind;
    }

    public long Y() {
        return kind == 3 ? (Long) value : 0L;
    }

    public String b0() {
        return kind == 6 ? (String) value : "";
    }

    public String a0() {
        return kind == 8 ? (String) value : "";
    }

    public static proto.ValueMessageBuilder l0() {
        return new proto.ValueMessageBuilder();
    }

    public MapValue Z() {
        // Fresh empty map on each call, not a shared default instance.
        return kind == 11 ? (MapValue) value : new MapValue(new HashMap<>());
    }
}
