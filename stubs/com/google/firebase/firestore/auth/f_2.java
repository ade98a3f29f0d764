// Stand-in for an obfuscated internal class of Cloud Firestore (firebase-firestore is not served here): a user, by its uid (a).
package com.google.firebase.firestore.auth;

import java.util.Objects;

public class f_2 {
    public final String a;

    public f_2(String uid) {
        this.a = uid;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && Objects.equals(a, ((f_2) other).a);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a);
    }
}
