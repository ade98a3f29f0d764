// Stand-in for Firebase Authentication's user (firebase-auth is not served here), under the renamed member its caller
// uses: the app that the user belongs to (zza).
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

public abstract class FirebaseUser {
    public abstract FirebaseApp zza();
}
