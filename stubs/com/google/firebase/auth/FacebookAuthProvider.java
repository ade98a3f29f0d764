// Stand-in for Firebase Authentication's Facebook sign-in provider (firebase-auth is not served here): its provider id.
package com.google.firebase.auth;

public final class FacebookAuthProvider {
    public static final String PROVIDER_ID = "facebook.com";

    private FacebookAuthProvider() {
    }
}
