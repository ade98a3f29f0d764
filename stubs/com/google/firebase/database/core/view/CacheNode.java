// Stand-in for Firebase Realtime Database's cache node (firebase-database is not served here): a cached indexed node
// (c) and whether it is complete for a child; the stand-in's cache is complete for none.
package com.google.firebase.database.core.view;

import com.google.firebase.database.snapshot.ChildKey;

public class CacheNode {
    public Object c;

    public boolean isCompleteForChild(ChildKey key) {
        return false;
    }
}
