package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * The error a script call reports when its handler does not know the command: which handler, in which scope,
 * under which tag, what was called and (kind) how it was called. {@link #report(String)} logs it under the
 * script's activity name.
 */
public final class CallErrorReport {
    public final AdEventHandler handler;
    public final ScopeContext scope;
    public final String tag;
    public final String command;
    public final int kind;

    public CallErrorReport(AdEventHandler handler, ScopeContext scope, String tag, String command, int kind) {
        this.handler = handler;
        this.scope = scope;
        this.tag = tag;
        this.command = command;
        this.kind = kind;
    }

    public final String message() {
        return tag + StringFog.decrypt("", "") + command;
    }

    public final void report(String activityName) {
        SdkLogger.logError(activityName, message(), null, null);
    }
}
