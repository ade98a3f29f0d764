// Stand-in for Cloud Firestore's listener (firebase-firestore is not served here), under the renamed method name
// that the project's callers use.
package com.google.firebase.firestore.util;

public interface Listener<T> {
    void a(T value);
}
