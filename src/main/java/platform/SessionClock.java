package platform;

import android.os.SystemClock;

/**
 * When the SDK's session began, on the monotonic clock (elapsedRealtime, in milliseconds): the
 * first time the SDK reads it.
 */
public final class SessionClock {
    /**
     * Fixed when the class is loaded, so it marks the first access, not the app's start.
     */
    public static final long startElapsedRealtime = SystemClock.elapsedRealtime();

    private SessionClock() {
    }
}
