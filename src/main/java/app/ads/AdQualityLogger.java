package app.ads;

import org.json.JSONObject;

/**
 * The SDK's logger under the name most of its callers use; the names below are the ones these callers give
 * to {@link SdkLogger}'s calls.
 */
public final class AdQualityLogger extends SdkLogger {

    public static String buildTag(String tag) {
        return formatTag(tag);
    }

    public static boolean isDebugMode() {
        return isPendingShutdown();
    }

    public static boolean isLoggingDisabled() {
        return isPendingShutdown();
    }

    public static com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel getLogSettings() {
        return getLogLevel();
    }

    public static void logDebugAlways(String tag, String message) {
        logDebug(tag, message);
    }

    public static void logErrorAlways(String tag, String message) {
        logError(tag, message);
    }

    public static void logDebugWithObject(String tag, String tag2, String message, JSONObject data, boolean print) {
        logDebugWithData(tag, tag2, message, data, print);
    }

    public static void logJson(String tag, String tag2, String message, JSONObject data, boolean print) {
        logDebugWithData(tag, tag2, message, data, print);
    }

    public static void logErrorFlag(String tag, String message, boolean print) {
        logErrorIf(tag, message, print);
    }

    public static void logFailure(String tag, String message) {
        logError(tag, message);
    }

    public static void log(String tag, String tag2, String message, boolean print) {
        logInfo(tag, tag2, message, print);
    }
}
