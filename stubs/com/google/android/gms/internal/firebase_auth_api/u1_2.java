// Stand-in for an obfuscated internal class of Firebase Auth (firebase-auth is not served here): an enrolled second
// factor as the server sends it - phone number (a), enrollment id (b), display name (c), enrollment time (d) and TOTP
// details (e).
package com.google.android.gms.internal.firebase_auth_api;

public final class u1_2 {
    public String a;
    public String b;
    public String c;
    public long d;
    public h2 e;
}
