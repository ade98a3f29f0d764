package app.crash;

import android.util.Log;

/**
 * The crash reporter's logger: debug lines and warnings under its tag.
 */
public final class CrashLogger {
    public static final CrashLogger instance = new CrashLogger("FirebaseCrashlytics");

    public final String tag;

    public CrashLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        // Debug lines show only when the tag's level allows DEBUG. Android's default level for a
        // tag is INFO.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message, null);
        }
    }

    public void warn(String message, Throwable thrown) {
        // Warnings are likewise dropped when the tag's level is set above WARN.
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, thrown);
        }
    }
}
