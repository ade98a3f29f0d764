/*
 * Routes SDK log calls to the Android log. Each level method writes under the first tag whenever
 * the tracking state is pending shutdown; otherwise it writes under the second tag only if its
 * flag is set and the configured log level allows that level. Tags go through formatTag, and the
 * shortcut methods pass one tag twice and fix the flag: the Internal variants pass false, the
 * plain ones true, and logErrorIf passes its own. The logError overload taking a throwable instead
 * hands off to error reporting and swallows failures there.
 */
package app.ads;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

import text.MessageCatalog;

public abstract class SdkLogger {
    public static final int level;

    static {
        level = 0;
        StringFog.decrypt("", "");
    }

    public static void logError(String format, String message, Throwable e, RequestException requestException) {
        String tag = j7.FogStrings.concatDecrypted("", "", format);
        // The message's hash in hex, e.g. a hash of 255 gives "ff", is sent with the report; it is
        // computed outside the try, so a null message throws here.
        String hash = Integer.toHexString(message.hashCode());
        try {
            ArgUtils.reportError(tag, message, hash, e, requestException, null, true, false, false);
        } catch (Throwable th) {
            // failures while reporting are ignored
        }
    }

    public static void logErrorInternal(String tag, String message) {
        logErrorWithDetails(tag, tag, message, null, null, false);
    }

    public static void logDebugInternal(String tag, String message) {
        logDebugWithData(tag, tag, message, null, false);
    }

    public static void logError(String tag, String message) {
        logErrorWithDetails(tag, tag, message, null, null, true);
    }

    public static void logVerbose(String str, String str2, String str3, boolean z) {
        // Pending shutdown bypasses both the flag and the level check.
        if (isPendingShutdown()) {
            Log.v(formatTag(str), str3);
        } else if (z && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
            Log.v(formatTag(str2), str3);
        }
    }

    public static boolean isPendingShutdown() {
        boolean isPendingShutdown;
        TrackingState manager = TrackingState.getInstance();
        // Read under the state's lock so a value set on another thread is seen.
        synchronized (manager) {
            isPendingShutdown = manager.isPendingShutdown;
        }
        return isPendingShutdown;
    }

    public static ISAdQualityLogLevel getLogLevel() {
        ISAdQualityLogLevel logLevel;
        TrackingState manager = TrackingState.getInstance();
        synchronized (manager) {
            logLevel = manager.logLevel;
        }
        return logLevel;
    }

    public static String formatTag(String str) {
        return MessageCatalog.format("Cep2y9tparAj/Tnk7FdqoyzxbdyyJg==\n", "QJgZpYgGH8I=\n", str);
    }

    public static void logDebug(String tag, String message) {
        logDebugWithData(tag, tag, message, null, true);
    }

    public static void logDebugWithData(String str, String str2, String str3, Object obj, boolean z) {
        // Extra data goes on its own line after the message; null adds nothing.
        if (obj != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(str3);
            sb.append('\n');
            sb.append(obj.toString());
            str3 = sb.toString();
        }
        if (isPendingShutdown()) {
            Log.d(formatTag(str), str3);
        } else if (z && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
            Log.d(formatTag(str2), str3);
        }
    }

    public static void logErrorWithDetails(String str, String str2, String str3, Throwable th, RequestException requestException, boolean z) {
        if (isPendingShutdown()) {
            // The request exception is appended as text on a new line, while the throwable goes to
            // Log.e separately so its stack trace is printed.
            if (requestException != null) {
                str3 = str3 + '\n' + requestException;
            }
            Log.e(formatTag(str), str3, th);
        } else if (z && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
            if (requestException != null) {
                str3 = str3 + '\n' + requestException;
            }
            Log.e(formatTag(str2), str3, th);
        }
    }

    public static void logInfo(String str, String str2, String str3, boolean z) {
        if (isPendingShutdown()) {
            Log.i(formatTag(str), str3);
        } else if (z && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
            Log.i(formatTag(str2), str3);
        }
    }

    public static void logErrorIf(String tag, String message, boolean isDebug) {
        logErrorWithDetails(tag, tag, message, null, null, isDebug);
    }


    /**
     * Forwards every argument unchanged to logErrorWithDetails.
     */
    public static void logErrorDetailed(String str, String str2, String str3, Throwable th, RequestException requestException, boolean z) {
        logErrorWithDetails(str, str2, str3, th, requestException, z);
    }

    public static void logErrorAlways(String tag, String message) {
        logError(tag, message);
    }
}
