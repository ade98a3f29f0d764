// Stand-in for an obfuscated class of Firebase Authentication (firebase-auth is not served here): the GitHub
// credential, by its token (c).
package com.google.firebase.auth;

public class h extends AuthCredential {
    public String c;
}
