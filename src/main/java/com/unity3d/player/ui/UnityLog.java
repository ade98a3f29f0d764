/*
 * Static logging front end under the tag "Unity". Only error and warning levels reach Android's
 * log. The other level helpers pass through the same method but write nothing. Setting silent to
 * true suppresses every level.
 */
package com.unity3d.player.ui;

import android.util.Log;

public abstract class UnityLog {
    /**
     * Public mutable switch, so any code can mute all output from this class.
     */
    public static boolean silent = false;

    public static void Log(int logLevel, String message) {
        if (!silent) {
            // Levels other than ERROR and WARN match neither branch and produce no output.
            if (logLevel == Log.ERROR) {
                Log.e("Unity", message);
            }
            if (logLevel == Log.WARN) {
                Log.w("Unity", message);
            }
        }
    }

    public static void logInfo(String message) {
        // INFO is filtered out by Log above, so this call never writes anything.
        Log(Log.INFO, message);
    }

    public static void logWarning(String message) {
        Log(Log.WARN, message);
    }

    public static void logError(String message) {
        Log(Log.ERROR, message);
    }

    public static void logVerbose(String message) {
        // VERBOSE is dropped the same way, as is DEBUG in logDebug.
        Log(Log.VERBOSE, message);
    }

    public static void logDebug(String message) {
        Log(Log.DEBUG, message);
    }
}
