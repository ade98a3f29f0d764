package rc;

import android.util.Log;

/**
 * The SDK's messages to the developer in logcat.
 */
public final class DiagnosticLog {
    /**
     * Same tag as rc.b_2, so both show under one logcat filter.
     */
    private static final String TAG = "UnityAds";

    private DiagnosticLog() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
