// Stand-in for an obfuscated internal class of Firebase Realtime Database (firebase-database is not served here): a listen registration, its callback, query key (b), tag (d) and hash function.
package com.google.firebase.database.connection;

public class q_2 {
    public final Object a;
    public final s_2 b;
    public final Object c;
    public final Long d;

    public q_2(Object callback, s_2 query, Long tag, Object hashFunction) {
        this.a = callback;
        this.b = query;
        this.d = tag;
        this.c = hashFunction;
    }
}
