// Stand-in for Firebase Realtime Database's node (firebase-database is not served here): the type only.
package com.google.firebase.database.snapshot;

public interface Node {
}
