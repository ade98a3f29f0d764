// Stand-in for an obfuscated internal class of Cloud Firestore (firebase-firestore is not served
// here): the target that a query is run as, by its path and collection group.
package com.google.firebase.firestore.core;

public class g0_2 {
    public final Object path;
    public final String collectionGroup;

    public g0_2(Object path, String collectionGroup) {
        this.path = path;
        this.collectionGroup = collectionGroup;
    }
}
