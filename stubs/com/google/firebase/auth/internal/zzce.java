// Stand-in for an obfuscated internal class of Firebase Authentication (firebase-auth is not served here): the
// persisted user store, by its preferences (c), its logger (d) and the read of a stored value (c(key)).
package com.google.firebase.auth.internal;

import android.content.SharedPreferences;

import com.google.android.gms.common.logging.Logger;

public class zzce {
    public final SharedPreferences c;
    public final Logger d;

    public zzce(SharedPreferences preferences, Logger logger) {
        this.c = preferences;
        this.d = logger;
    }

    public String c(String key) {
        return c.getString(key, null);
    }
}
