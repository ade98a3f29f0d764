package logging;

import android.util.Log;

/**
 * The ads SDK's device log: error lines go to logcat under the SDK's tag; enabled tells whether
 * debug lines are wanted.
 */
public final class DebugLog {
    public static volatile boolean enabled;

    private DebugLog() {
    }

    public static void error(String message) {
        Log.e("UnityAds", message);
    }
}
