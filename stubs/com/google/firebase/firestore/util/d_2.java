// Stand-in for an obfuscated internal enum of Cloud Firestore (firebase-firestore is not served here): the ids
// of the async queue's timers (only the one the project names).
package com.google.firebase.firestore.util;

public enum d_2 {
    RETRY_TRANSACTION
}
