// Stand-in for an obfuscated internal class of Cloud Firestore (firebase-firestore is not served here): a document key.
package com.google.firebase.firestore.model;

public class g_2 {
}
