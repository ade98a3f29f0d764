// Stand-in for Firebase Realtime Database's entry class (firebase-database is not served here): only its version.
package com.google.firebase.database;

public class FirebaseDatabase {
    private FirebaseDatabase() {
    }

    public static String getSdkVersion() {
        return "stand-in";
    }
}
