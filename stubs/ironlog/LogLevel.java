// Stand-in for the mediation SDK's log categories (renamed; shown by no file): writes to the Android log.
package ironlog;

import android.util.Log;

public enum LogLevel {
    INTERNAL;

    public void log(String message) {
        Log.d("IronSource", message);
    }
}
