// Stand-in for an obfuscated internal class of Firebase Realtime Database (firebase-database is not served here): a
// user's persisted write, its id (a) and path (b).
package com.google.firebase.database.core;

public class q0_2 {
    public long a;
    public Path b;
}
