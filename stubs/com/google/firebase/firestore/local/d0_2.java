// Stand-in for an obfuscated enum (the purpose of a query target) of Cloud Firestore (firebase-firestore is not served here).
package com.google.firebase.firestore.local;


public enum d0_2 {
    LISTEN,
    EXISTENCE_FILTER_MISMATCH,
    EXISTENCE_FILTER_MISMATCH_BLOOM,
    LIMBO_RESOLUTION
}
