// Stand-in for an obfuscated internal class of Firebase Realtime Database (firebase-database is not served here): its assertions.
package com.google.firebase.database.core.utilities;

public final class i_2 {
    private i_2() {
    }

    public static void b(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }

    public static void c(boolean condition) {
        b("", condition);
    }
}
