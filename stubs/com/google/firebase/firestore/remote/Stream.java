// Stand-in for an obfuscated internal class of Cloud Firestore (firebase-firestore is not served here): a watch or write stream,
// whose restart (b) does nothing here.
package com.google.firebase.firestore.remote;

public class Stream {
    public void b() {
    }
}
