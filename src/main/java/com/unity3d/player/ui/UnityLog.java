package com.unity3d.player.ui;

import android.util.Log;

public abstract class UnityLog {
    /**
     * Setting this to true drops every message, errors included.
     */
    public static boolean silent = false;

    /**
     * Levels follow android.util.Log: 6 is error and 5 is warning, while 2, 3 and 4 print nothing
     * here.
     */
    public static void Log(int logLevel, String message) {
        if (!silent) {
            if (logLevel == 6) {
                Log.e("Unity", message);
            }
            if (logLevel == 5) {
                Log.w("Unity", message);
            }
        }
    }

    public static void logInfo(String message) {
        Log(4, message);
    }

    public static void logWarning(String message) {
        Log(5, message);
    }

    public static void logError(String message) {
        Log(6, message);
    }

    public static void logVerbose(String message) {
        Log(2, message);
    }

    public static void logDebug(String message) {
        Log(3, message);
    }
}
