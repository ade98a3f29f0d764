// Stand-in for the mediation network SDK's debug log that the network bridge names (renamed; shown by no file): writes
// to the Android log.
package debug;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
