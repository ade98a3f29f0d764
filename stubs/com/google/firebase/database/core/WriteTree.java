// Stand-in for Firebase Realtime Database's write tree (firebase-database is not served here): its visible writes (b).
package com.google.firebase.database.core;

public class WriteTree {
    public Object b = new CompoundWrite();
}
