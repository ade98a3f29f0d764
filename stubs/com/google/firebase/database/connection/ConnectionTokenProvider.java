// Stand-in for Firebase Realtime Database's connection token provider (firebase-database is not served here): its
// one method, called f in the renamed code, and its callback type.
package com.google.firebase.database.connection;

public interface ConnectionTokenProvider {
    void f(boolean forceRefresh, GetTokenCallback callback);

    interface GetTokenCallback {
    }
}
