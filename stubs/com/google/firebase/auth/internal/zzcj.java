// Stand-in for an obfuscated internal class of Firebase Authentication (firebase-auth is not served
// here): the shared helper that its web sign-in activities hold.
package com.google.firebase.auth.internal;

public class zzcj {
}
