// Stand-in for Firebase Realtime Database's run loop (firebase-database is not served here); its
// caller only implements it.
package com.google.firebase.database.core;

public interface RunLoop {
}
