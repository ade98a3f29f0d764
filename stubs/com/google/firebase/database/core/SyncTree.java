// Stand-in for an obfuscated internal class of Firebase Realtime Database (firebase-database is not served here): the sync tree, only its listen provider.
package com.google.firebase.database.core;

import com.google.firebase.database.core.view.QuerySpec;

public class SyncTree {
    public interface ListenProvider {
        void g(QuerySpec query);

        void j(QuerySpec query, p0_2 tag, u0_2 hashFunction, u0_2 onComplete);
    }
}
