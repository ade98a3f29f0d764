// Stand-in for an obfuscated internal class of Cloud Firestore (firebase-firestore is not served here): a query view.
package com.google.firebase.firestore.core;

public class i_2 {
}
