// Stand-in for com.google.firebase.database.core.SyncTree (firebase-database is not served here): only its listen
// provider, under the names its implementers use (g: stop listening, j: start listening).
package com.google.firebase.database.core;

import com.google.firebase.database.core.view.QuerySpec;

public class SyncTree {
    public interface ListenProvider {
        void g(QuerySpec querySpec);

        void j(QuerySpec querySpec, p0_2 tag, u0_2 hashFunction, u0_2 onListenComplete);
    }
}
