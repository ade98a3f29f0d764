// Stand-in for an obfuscated internal class of Cloud Firestore (firebase-firestore is not served
// here): local persistence, which runs an operation as one named transaction.
package com.google.firebase.firestore.local;

public class r0_2 {
    /** The local store's database. */
    public android.database.sqlite.SQLiteDatabase database;

    /** Runs one SQL statement with its arguments. */
    public void B(String sql, Object[] arguments) {
        database.execSQL(sql, arguments);
    }

    public void t(Runnable operation, String action) {
        operation.run();
    }
}
