package app.database;

import android.util.Log;

/**
 * The database's logger, which the run loop tells of an error it could not handle.
 */
public final class ColorHolder {
    public final String tag;

    public ColorHolder(String tag) {
        this.tag = tag;
    }

    public void reportError(String message, Throwable thrown) {
        // Logged at error level with no isLoggable check, so it always reaches the log.
        Log.e(tag, message, thrown);
    }
}
