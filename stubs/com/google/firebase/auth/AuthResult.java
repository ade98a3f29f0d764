// Stand-in for Firebase Authentication's sign-in result (firebase-auth is not served here): the type only.
package com.google.firebase.auth;

public interface AuthResult {
}
