// Stand-in for Cloud Firestore's internal transaction (firebase-firestore is not served here); the project
// calls none of its members.
package com.google.firebase.firestore.core;

public class Transaction {
}
