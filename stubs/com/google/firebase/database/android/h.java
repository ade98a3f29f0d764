// Stand-in for an obfuscated class of Firebase Realtime Database (firebase-database is not served here): the Android
// platform of a database, its application context (a).
package com.google.firebase.database.android;

import android.content.Context;

public final class h {
    public final Context a;

    public h(Context context) {
        this.a = context;
    }
}
