// Stand-in for the Google Mobile Ads client's log setting (outside code, obfuscated, filed under util by its callers):
// the level below which the client logs nothing.
package util;

import android.util.Log;

public final class LogSettings {
    public static int level = Log.WARN;

    private LogSettings() {
    }
}
