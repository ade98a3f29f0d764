// Stand-in for an obfuscated internal class of Firebase Sessions (no served version holds it under
// this name): the null check of a value that must be there.
package com.google.firebase.sessions;

public final class a_2 {
    private a_2() {
    }

    public static void b(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
