// Stand-in for an obfuscated internal class of Google's data transport runtime (the served transport-runtime holds it
// under another name): the SQLite helper of its event store, by context, database name and schema version (f).
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.Context;

public class l_2 {
    public static int f = 7;

    public final Context context;
    public final String name;
    public final int version;

    public l_2(Context context, String name, int version) {
        this.context = context;
        this.name = name;
        this.version = version;
    }
}
