// Stand-in for Firebase Realtime Database's child key (firebase-database is not served here): the key of one child.
package com.google.firebase.database.snapshot;

public class ChildKey {
}
