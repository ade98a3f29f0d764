// Stand-in for Firebase Authentication's federated sign-in provider (firebase-auth is not served here): the type only.
package com.google.firebase.auth;

public abstract class FederatedAuthProvider {
}
