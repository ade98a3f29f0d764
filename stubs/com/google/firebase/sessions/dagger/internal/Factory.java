// Stand-in for the dagger factory type shaded into Firebase Sessions (firebase-sessions is not
// served here).
package com.google.firebase.sessions.dagger.internal;

public interface Factory<T> extends Provider<T> {
}
