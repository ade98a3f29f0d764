// Stand-in for an obfuscated class (a segment of a field index) of Cloud Firestore (firebase-firestore is not served here).
package com.google.firebase.firestore.model;


/** One indexed field: its kind (1 ascending, 2 descending, 3 array contains) and path. */
public class d_2 {
    public final int a;
    public final FieldPath b;

    public d_2(int kind, FieldPath fieldPath) {
        this.a = kind;
        this.b = fieldPath;
    }
}
