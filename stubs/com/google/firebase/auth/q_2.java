// Stand-in for an obfuscated class of Firebase Authentication (firebase-auth is not served here): the per-app auth
// settings (b) and the tenant configuration they hold (j); no tenant is configured here.
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

public class q_2 {
    public zzat j;

    public static q_2 b(FirebaseApp app) {
        return new q_2();
    }
}
