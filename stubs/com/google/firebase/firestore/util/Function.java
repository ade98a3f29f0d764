// Stand-in for Cloud Firestore's Function (firebase-firestore is not served here).
package com.google.firebase.firestore.util;

public interface Function<I, O> {
    O apply(I input);
}
