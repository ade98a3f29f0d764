// Stand-in for an obfuscated SQLite open helper of the Firebase libraries that no served version holds under this
// name; the project builds it (kind 2) as the database of the ad-quality SDK's key-value store, SqliteKeyValueStore,
// so it creates that store's table (its table and column names are the store's).
package com.google.firebase.database.android;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.ads.SqliteKeyValueStore;

public final class i_2 extends SQLiteOpenHelper {
    public final int kind;

    public i_2(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, int kind) {
        super(context, name, factory, version);
        this.kind = kind;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (kind == 2) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + SqliteKeyValueStore.TABLE_NAME + " ("
                    + SqliteKeyValueStore.KEY_COLUMN + " TEXT PRIMARY KEY, " + SqliteKeyValueStore.VALUE_COLUMN + " TEXT)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
