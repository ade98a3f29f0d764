// Stand-in for an obfuscated class (a mutable document) of Cloud Firestore (firebase-firestore is not served here).
package com.google.firebase.firestore.model;


/** A document: its key, type b (1 invalid, 2 found, 3 no document, 4 unknown), version c, value e and state f_3. */
public class h {
    public final DocumentKey a;
    public int b = 1;
    public j_2 c;
    public i_2 e = new i_2();
    public int f_3 = 1;

    public h(DocumentKey key) {
        this.a = key;
    }

    /** Becomes a found document with this version and value. */
    public h i(j_2 version, i_2 value) {
        this.c = version;
        this.b = 2;
        this.e = value;
        this.f_3 = 1;
        return this;
    }

    /** A document known not to exist at this version. */
    public static h n(DocumentKey key, j_2 version) {
        h document = new h(key);
        document.c = version;
        document.b = 3;
        return document;
    }
}
