// Stand-in for an obfuscated internal class of Cloud Firestore (firebase-firestore is not served here): the key of a remote document row (path, read time seconds and nanos).
package com.google.firebase.firestore.local;

public final class u0_2 {
    public final Object a;
    public final int b;
    public final int c;

    public u0_2(Object path, int seconds, int nanos) {
        this.a = path;
        this.b = seconds;
        this.c = nanos;
    }
}
