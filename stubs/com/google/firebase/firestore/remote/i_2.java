// Stand-in for an obfuscated internal class of Cloud Firestore (firebase-firestore is not served here): the reachability of the
// network.
package com.google.firebase.firestore.remote;

public enum i_2 {
    REACHABLE,
    UNREACHABLE
}
