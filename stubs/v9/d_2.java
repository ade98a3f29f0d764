// Stand-in for v9.d_2, an obfuscated logger of the ironSource ads SDK (filed under v9; outside code): one shared
// logger whose a(tag, level, message) writes the message to logcat.
package v9;

import android.util.Log;

public final class d_2 {
    private static final d_2 INSTANCE = new d_2();

    private d_2() {
    }

    public static d_2 d() {
        return INSTANCE;
    }

    public void a(int tag, int level, String message) {
        Log.println(level, "ironSource", message);
    }
}
