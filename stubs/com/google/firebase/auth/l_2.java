// Stand-in for an obfuscated class of Firebase Authentication (firebase-auth is not served here): the Play Games
// credential, by its server auth code (c).
package com.google.firebase.auth;

public class l_2 extends AuthCredential {
    public String c;
}
