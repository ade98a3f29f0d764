// Stand-in for Cloud Firestore's component registrar (firebase-firestore is not served here): its renamed
// factory of the Firestore component, which builds nothing here.
package com.google.firebase.firestore;

import com.google.firebase.components.ComponentContainer;

public final class FirestoreRegistrar {
    private FirestoreRegistrar() {
    }

    public static Object a(ComponentContainer container) {
        return null;
    }
}
