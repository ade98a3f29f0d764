// Stand-in for an obfuscated internal class of Cloud Firestore (firebase-firestore is not served here): the call listener of a
// stream (c).
package com.google.firebase.firestore.remote;

public class d_2 {
    public AbstractStream c = new AbstractStream();
}
