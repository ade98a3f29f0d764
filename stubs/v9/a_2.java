// Stand-in for an obfuscated enum of the ironSource ads SDK (filed under v9; outside code): its log channels.
package v9;

import android.util.Log;

public enum a_2 {
    CALLBACK,
    INTERNAL;

    public void e(String message) {
        Log.e(name(), message);
    }
}
