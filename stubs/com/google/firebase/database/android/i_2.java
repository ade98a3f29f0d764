// Stand-in for an obfuscated SQLite open helper of Firebase Realtime Database (firebase-database is not served here),
// merged with other helpers (kind picks the role). It opens the named database. The ad-quality key/value store that
// opens it (kind 2) names its table and columns only through hidden strings, so no table is created or migrated here.
package com.google.firebase.database.android;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class i_2 extends SQLiteOpenHelper {
    public final int kind;

    public i_2(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, int kind) {
        super(context, name, factory, version);
        this.kind = kind;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
