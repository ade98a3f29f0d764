// Stand-in for Firebase Installations' component registrar (firebase-installations is not in the build): its
// renamed factory of the installations component, which builds nothing here.
package com.google.firebase.installations;

import com.google.firebase.components.ComponentContainer;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static Object a(ComponentContainer container) {
        return null;
    }
}
