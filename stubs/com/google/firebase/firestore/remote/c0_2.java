// Stand-in for an obfuscated internal class of Cloud Firestore (firebase-firestore is not served here): the states of a stream.
package com.google.firebase.firestore.remote;

public enum c0_2 {
    Initial,
    Starting,
    Open,
    Healthy,
    Error,
    Backoff
}
