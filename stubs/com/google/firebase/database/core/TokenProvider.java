// Stand-in for Firebase Realtime Database's token provider (firebase-database is not served here): the token request
// (a), which has no token to give here and never calls back.
package com.google.firebase.database.core;

public interface TokenProvider {
    void a(boolean forceRefresh, e_2 listener);

    /** Hears a new token (a). */
    interface TokenChangeListener {
        void a(String token);
    }
}
