// Stand-in for an obfuscated class filed under androidx.work (no served WorkManager holds it under this name):
// WorkManager's logger (d: the shared one; a: a debug line).
package androidx.work;

import android.util.Log;

public class r_2 {
    private static final r_2 INSTANCE = new r_2();

    public static r_2 d() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        // Every debug line is logged here; WorkManager's logger drops those below its configured
        // level.
        Log.d(tag, message);
    }
}
