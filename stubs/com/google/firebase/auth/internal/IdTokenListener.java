// Stand-in for Firebase's internal id-token listener (firebase-auth-interop, not among the build's libraries),
// under its renamed call: told each new token.
package com.google.firebase.auth.internal;

import app.token.TokenResult;

public interface IdTokenListener {
    void a(TokenResult tokenResult);
}
