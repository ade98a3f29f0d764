// Stand-in for an obfuscated internal class of Firebase Authentication (firebase-auth is not served
// here): the result of an app attestation, by its Play Integrity (a), reCAPTCHA Enterprise (b) and
// reCAPTCHA v2 (c) tokens.
package com.google.firebase.auth.internal;

public abstract class zzh {
    public abstract String a();

    public abstract String b();

    public abstract String c();
}
