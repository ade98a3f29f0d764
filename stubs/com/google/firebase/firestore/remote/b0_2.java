// Stand-in for an obfuscated internal class of Cloud Firestore (firebase-firestore is not served here): the
// remote store; the project calls none of its members.
package com.google.firebase.firestore.remote;

public class b0_2 {
}
