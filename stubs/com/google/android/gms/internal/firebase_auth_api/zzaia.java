// Stand-in for an obfuscated internal class of Firebase Auth (firebase-auth is not served here): a token response,
// by its access token (d), lifetime in seconds (e) and time issued in milliseconds (g). Its stored form is the
// outside SDK's own, so R0 cannot read one back here and reports it as unreadable.
package com.google.android.gms.internal.firebase_auth_api;

public class zzaia {
    public String d;
    public long e;
    public long g;

    public static zzaia R0(String stored) throws g_2 {
        throw new g_2("Stored token data cannot be read here");
    }
}
