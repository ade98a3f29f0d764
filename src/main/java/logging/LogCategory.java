package logging;

import android.util.Log;

/**
 * The SDK's log categories; INTERNAL holds the messages about its own workings, for debugging.
 */
public enum LogCategory {
    INTERNAL,
    /** Calls of the SDK's public API and the values they were given. */
    API;

    private static final String TAG = "UnityAds";

    public void log(String message) {
        Log.d(TAG, message);
    }
}
