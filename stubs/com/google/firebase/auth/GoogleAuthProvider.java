// Stand-in for Firebase Authentication's Google sign-in provider (firebase-auth is not served here): its provider id.
package com.google.firebase.auth;

public final class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    private GoogleAuthProvider() {
    }
}
