// Stand-in for Firebase Authentication's Github sign-in provider (firebase-auth is not served here): its provider id.
package com.google.firebase.auth;

public final class GithubAuthProvider {
    public static final String PROVIDER_ID = "github.com";

    private GithubAuthProvider() {
    }
}
