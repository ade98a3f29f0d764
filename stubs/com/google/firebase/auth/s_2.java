// Stand-in for an obfuscated class of Firebase Authentication (firebase-auth is not served here): a generic OAuth
// credential, by its provider id (c), ID token (d), access token (e), ready-made request (f), secret (g), pending
// token (h) and nonce (i).
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.i2_2;

public class s_2 extends AuthCredential {
    public String c;
    public String d;
    public String e;
    public i2_2 f;
    public String g;
    public String h;
    public String i;
}
