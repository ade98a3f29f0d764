// Stand-in for the ironSource mediation SDK's logger (outside code, renamed): each channel writes to logcat.
package logger;

import android.util.Log;

public enum SdkLogger {
    INTERNAL;

    public void log(String message) {
        Log.d("IronSource", message);
    }
}
