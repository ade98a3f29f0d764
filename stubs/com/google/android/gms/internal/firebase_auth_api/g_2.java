// Stand-in for an obfuscated internal class of Firebase Auth (firebase-auth is not served here): the error of
// stored token data that cannot be read.
package com.google.android.gms.internal.firebase_auth_api;

public class g_2 extends Exception {
    public g_2(String message) {
        super(message);
    }
}
