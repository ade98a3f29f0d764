// Stand-in for its reader of user data of Cloud Firestore (firebase-firestore is not served here).
package com.google.firebase.firestore;


/** Turns user data into stored values for one database. */
public class UserDataReader {
    public final Object a;

    public UserDataReader(Object databaseId) {
        this.a = databaseId;
    }
}
