// Stand-in for an obfuscated internal class of Firebase Auth (firebase-auth is not served here): the TOTP details of
// a second factor, which its callers only pass on.
package com.google.android.gms.internal.firebase_auth_api;

public final class h2 {
}
