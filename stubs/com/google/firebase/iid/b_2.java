// Stand-in for an obfuscated class of Firebase Instance ID (firebase-iid is not served here): the result of a token
// request, the token.
package com.google.firebase.iid;

public final class b_2 {
    public final String a;

    public b_2(String token) {
        this.a = token;
    }
}
