// Stand-in for an obfuscated internal class of Firebase Realtime Database (firebase-database is not served here): the key of a listened query, its path (a) and its query parameters (b).
package com.google.firebase.database.connection;

import java.util.List;
import java.util.Map;

public class s_2 {
    public final List a;
    public final Map b;

    public s_2(List path, Map params) {
        this.a = path;
        this.b = params;
    }

    @Override
    public String toString() {
        return a + " (params: " + b + ")";
    }
}
