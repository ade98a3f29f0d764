// Stand-in for Firebase Authentication's credential (firebase-auth is not served here): the type only.
package com.google.firebase.auth;

public abstract class AuthCredential {
}
