// Stand-in for Firebase Authentication's Twitter sign-in provider (firebase-auth is not served here): its provider id.
package com.google.firebase.auth;

public final class TwitterAuthProvider {
    public static final String PROVIDER_ID = "twitter.com";

    private TwitterAuthProvider() {
    }
}
