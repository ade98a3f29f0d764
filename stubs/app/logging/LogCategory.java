// Stand-in for the ironSource mediation SDK's log categories (outside code, filed under app.logging by its caller):
// each category writes its messages to the Android log under its own name.
package app.logging;

import android.util.Log;

public enum LogCategory {
    INTERNAL;

    public void log(String message) {
        Log.i(name(), message);
    }
}
