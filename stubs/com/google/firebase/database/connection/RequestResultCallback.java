// Stand-in for com.google.firebase.database.connection.RequestResultCallback (firebase-database is not served here):
// told how a request to the database server ended (null texts: it succeeded).
package com.google.firebase.database.connection;

public interface RequestResultCallback {
    void onRequestResult(String optErrorCode, String optErrorMessage);
}
