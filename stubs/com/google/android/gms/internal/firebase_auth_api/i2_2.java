// Stand-in for an obfuscated internal class of Firebase Auth (firebase-auth is not served here): the sign-in request
// that a credential turns into, by its eight values in the order its callers give them.
package com.google.android.gms.internal.firebase_auth_api;

public class i2_2 {
    public final String[] values;

    public i2_2(String a, String b, String c, String d, String e, String f, String g, String h) {
        this.values = new String[] {a, b, c, d, e, f, g, h};
    }
}
