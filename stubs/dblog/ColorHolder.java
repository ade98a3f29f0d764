// Stand-in for Firebase Realtime Database's log wrapper (renamed; firebase-database is not served here): logging is off.
package dblog;

public class ColorHolder {
    public boolean isEnabled() {
        return false;
    }

    public void log(Throwable error, String message) {
    }
}
