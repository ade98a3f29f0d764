// Stand-in for an obfuscated class of Firebase Auth (firebase-auth is not served here): the base of a user's enrolled
// second factors.
package com.google.firebase.auth;

public abstract class j_2 {
}
