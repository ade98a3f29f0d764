/*
 * Holds a logger name and an enabled flag per instance, plus static writer and instance slots
 * shared by every user of the class.
 */
package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class LoggerConfig {
    /**
     * Neither static field is assigned in this class, so both stay null until other code sets
     * them.
     */
    public static LogWriter writer;
    public static EventParams instance;
    public static final String TAG = StringFog.decrypt("", "");
    public final boolean enabled;
    public final String name;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public LoggerConfig(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
