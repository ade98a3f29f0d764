// Stand-in for an obfuscated class of Firebase Authentication (firebase-auth is not served here): the Google
// credential, by its ID token (c) and access token (d).
package com.google.firebase.auth;

public class i_2 extends AuthCredential {
    public String c;
    public String d;
}
