// Stand-in for an obfuscated internal class of Firebase Realtime Database (firebase-database is not served here): the
// failure of a duplicate value (p), with the value after the message.
package com.google.firebase.database.core.utilities.encoding;

public final class a_2 {
    private a_2() {
    }

    public static void p(Object element, String message) {
        throw new IllegalArgumentException(message + element);
    }
}
