// Stand-in for an obfuscated internal class of Firebase Authentication's API (not served here): a
// constant that is read to load the class.
package com.google.android.gms.internal.firebase_auth_api;

public final class p4_2 {
    public static final int e = 0;

    private p4_2() {
    }
}
