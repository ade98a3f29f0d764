/*
 * Forwards activity pause and resume events to the shared session repository while tracking is
 * enabled. The other lifecycle callbacks only check their arguments for null. Tracking starts
 * enabled and can be switched off through the public flag, after which no events reach the
 * repository.
 */
package app.sessions;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.firebase.sessions.SharedSessionRepository;

public final class SessionLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public final SharedSessionRepository sessionRepository;

    /**
     * Read on every pause and resume, so clearing it stops forwarding without unregistering these
     * callbacks.
     */
    public boolean trackingEnabled;

    public SessionLifecycleCallbacks(SharedSessionRepository sessionRepository) {
        sessionRepository.getClass();
        this.sessionRepository = sessionRepository;
        trackingEnabled = true;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
        if (trackingEnabled) {
            sessionRepository.b();
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
        if (trackingEnabled) {
            sessionRepository.c();
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        activity.getClass();
        // Both arguments must be non-null here, whereas onActivityCreated checks only the
        // activity.
        outState.getClass();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
    }
}
