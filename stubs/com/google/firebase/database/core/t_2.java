// Stand-in for an obfuscated internal task of Firebase Realtime Database (firebase-database is not served here): starts
// a listen of a query for its provider. Without the database it does nothing.
package com.google.firebase.database.core;

import com.google.firebase.database.core.view.QuerySpec;

public final class t_2 implements Runnable {
    public final Object provider;
    public final QuerySpec querySpec;
    public final u0_2 callback;

    public t_2(Object provider, QuerySpec querySpec, u0_2 callback) {
        this.provider = provider;
        this.querySpec = querySpec;
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
