// Stand-in for an obfuscated class of Firebase Authentication (firebase-auth is not served here): the Twitter
// credential, by its token (c) and secret (d).
package com.google.firebase.auth;

public class n_2 extends AuthCredential {
    public String c;
    public String d;
}
