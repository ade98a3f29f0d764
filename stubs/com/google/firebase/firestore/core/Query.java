// Stand-in for Cloud Firestore's core query (firebase-firestore is not served here): a query over a
// path or collection group, turned into its target by the renamed j().
package com.google.firebase.firestore.core;

public class Query {
    public final Object path;
    public final String collectionGroup;

    public Query(Object path, String collectionGroup) {
        this.path = path;
        this.collectionGroup = collectionGroup;
    }

    public g0_2 j() {
        return new g0_2(path, collectionGroup);
    }
}
