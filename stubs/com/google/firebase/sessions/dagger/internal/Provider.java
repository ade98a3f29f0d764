// Stand-in for the dagger provider type shaded into Firebase Sessions (firebase-sessions is not
// served here).
package com.google.firebase.sessions.dagger.internal;

public interface Provider<T> {
    T get();
}
