package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class Logger2 {
    public static final int level;

    static {
        level = 0;
        StringFog.decrypt("", "");
    }

    public static void logError(String format, String message, Throwable e, RequestException requestException) {
        String tag = j7.FogStrings.concatDecrypted("", "", format);
        String hash = Integer.toHexString(message.hashCode());
        try {
            ArgUtils.reportError(tag, message, hash, e, requestException, null, true, false, false);
        } catch (Throwable th) {
            // failures while reporting are ignored
        }
    }
}
