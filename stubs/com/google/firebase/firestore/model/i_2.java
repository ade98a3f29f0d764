// Stand-in for an obfuscated class of Cloud Firestore (firebase-firestore is not served here): the field values of a
// document.
package com.google.firebase.firestore.model;

import java.util.HashMap;
import java.util.Map;

public class i_2 {
    public final Map<String, Object> fields = new HashMap<>();

    /** The value of a document from its fields. */
    public static i_2 e(Map<String, ?> fields) {
        i_2 value = new i_2();
        value.fields.putAll(fields);
        return value;
    }
}
