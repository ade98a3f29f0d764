// Stand-in for an obfuscated internal class of Cloud Firestore (firebase-firestore is not served here): an SQL statement and its arguments.
package com.google.firebase.firestore.local;

public final class a0_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public a0_2(int kind, Object sql, Object arguments) {
        this.a = kind;
        this.b = sql;
        this.c = arguments;
    }
}
