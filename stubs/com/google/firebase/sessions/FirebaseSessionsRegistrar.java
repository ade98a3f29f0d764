// Stand-in for Firebase Sessions' component registrar (the served firebase-sessions is not among
// the build's libraries): its two component factories under their renamed calls; no session
// component is built, so both answer null.
package com.google.firebase.sessions;

import com.google.firebase.components.ComponentContainer;

public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    public static Object a(ComponentContainer container) {
        return null;
    }

    public static Object b(ComponentContainer container) {
        return null;
    }
}
