// Stand-in for an obfuscated internal class of Firebase Realtime Database (firebase-database is not served here): the
// token listener that hands a result to a connection callback on an executor.
package com.google.firebase.database.core;

import com.google.firebase.database.connection.ConnectionTokenProvider;

import java.util.concurrent.ScheduledExecutorService;

public class e_2 {
    public final ScheduledExecutorService executor;
    public final ConnectionTokenProvider.GetTokenCallback callback;

    public e_2(ScheduledExecutorService executor, ConnectionTokenProvider.GetTokenCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
