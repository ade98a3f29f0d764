package app.session;

import android.app.UiModeManager;

/**
 * Holds the UI mode manager that tells the output device (normal screen or television), and the
 * null check used before a failure is forwarded.
 */
public final class OutputDeviceHolder {
    /**
     * Static and not final, so it stays null until some caller sets it.
     */
    public static UiModeManager uiModeManager;

    private OutputDeviceHolder() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
