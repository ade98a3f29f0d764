// Stand-in for an obfuscated internal class of Firebase Realtime Database (firebase-database is not served here): the
// failure of a duplicate value (p), with the value after the message; also a continuation by kind that hands the task
// on unchanged.
package com.google.firebase.database.core.utilities.encoding;

public final class a_2 implements com.google.android.gms.tasks.Continuation<Object, com.google.android.gms.tasks.Task<Object>> {
    public final int kind;

    private a_2() {
        this(0);
    }

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public com.google.android.gms.tasks.Task<Object> then(com.google.android.gms.tasks.Task<Object> task) {
        return task;
    }

    public static void p(Object element, String message) {
        throw new IllegalArgumentException(message + element);
    }
}
