// Stand-in for Firebase Realtime Database's DataSnapshot (firebase-database is not served here): a read result;
// the project calls none of its members.
package com.google.firebase.database;

public class DataSnapshot {
}
