// Stand-in for an obfuscated class of the Google Play services measurement library (not served under this name):
// its logger, which formats a message and logs it under a tag.
package com.google.android.gms.internal.measurement;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class df_2 {
    private df_2() {
    }

    public static void g(Level level, String tag, Throwable thrown, String format, Object... args) {
        Logger.getLogger(String.valueOf(tag)).log(level, String.format(format, args), thrown);
    }
}
