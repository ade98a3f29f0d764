// Stand-in for Firebase Realtime Database's path type (firebase-database is not served here).
package com.google.firebase.database.core;

public class Path {
}
