// Stand-in for an obfuscated internal class of Firebase Realtime Database (firebase-database is not served here): a query's tag (a).
package com.google.firebase.database.core;

public class p0_2 {
    public long a;
}
