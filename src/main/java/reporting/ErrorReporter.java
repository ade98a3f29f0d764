package reporting;

import android.util.Log;

/**
 * Error logging of the ad-quality SDK's crypto and HTTP helpers: each failure is written to the log
 * with its message, and the caller then gives up on the step (it returns null).
 */
public final class ErrorReporter {
    static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    /** A key, IV or other byte array that has the wrong length. */
    public static void logInvalidLength(int length, String message) {
        // The length is appended straight after message with nothing between, so message must end
        // with its own separator.
        Log.e(TAG, message + length);
    }

    /**
     * Same layout as logInvalidLength: value follows message directly.
     */
    public static void logValue(int value, String message) {
        Log.e(TAG, message + value);
    }

    public static void logException(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /**
     * logException, logError and report write the same line and differ only in name.
     */
    public static void report(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
