// Stand-in for an obfuscated class of Firebase Authentication (firebase-auth is not served here): the Facebook
// credential, by its access token (c).
package com.google.firebase.auth;

public class b_2 extends AuthCredential {
    public String c;
}
