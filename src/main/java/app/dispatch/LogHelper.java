package app.dispatch;

import android.util.Log;

/**
 * Writes a warning of the ads SDK to the log; the caller goes on after it.
 */
final class LogHelper {

    private LogHelper() {
    }

    /**
     * Warning level under the UnityAds tag; nothing is thrown.
     */
    static void log(String message) {
        Log.w("UnityAds", message);
    }
}
