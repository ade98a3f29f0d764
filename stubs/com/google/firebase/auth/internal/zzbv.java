// Stand-in for an obfuscated internal class of Firebase Auth (firebase-auth is not served here): its reCAPTCHA helper,
// only named as a type.
package com.google.firebase.auth.internal;

public final class zzbv {
}
