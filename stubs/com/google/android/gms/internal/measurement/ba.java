// Stand-in for an obfuscated class of the Google Play services measurement library (not served under this name):
// the flag source of one package: its context (b), the storage reader (f), the app info (h) and its settings (g).
package com.google.android.gms.internal.measurement;

import android.content.Context;

import com.google.common.base.Supplier;

public class ba {
    public final Context b;
    public final Supplier f;
    public final Supplier h;
    public final Settings g;
    private final String name;

    public ba(Context context, Supplier storage, Supplier appInfo, Settings settings, String name) {
        this.b = context;
        this.f = storage;
        this.h = appInfo;
        this.g = settings;
        this.name = name;
    }

    /** The name that this source logs under. */
    public String a() {
        return name;
    }

    /** The storage settings (b) and the flag settings (c) of a flag source. */
    public static class Settings {
        private final tc_2 storage;
        private final db_2 flags;

        public Settings(tc_2 storage, db_2 flags) {
            this.storage = storage;
            this.flags = flags;
        }

        public tc_2 b() {
            return storage;
        }

        public db_2 c() {
            return flags;
        }
    }
}
