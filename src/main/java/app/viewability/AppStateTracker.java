/*
 * Receives active and inactive callbacks through a(boolean) and, on each inactive-to-active
 * change, records the current date. When tracking is on, each active session in
 * SessionTrackingRegistry receives its own copy of that date. The single instance is built
 * statically with its clock and configuration.
 */
package app.viewability;

import com.iab.omid.library.ironsrc.internal.d$a;

import ads.visibility.ActivityLifecycleTracker;

import java.util.Collections;
import java.util.Date;

import clock.ClockSource;
import session.TrackedAdSession;

/**
 * Records when the app last became active and passes that date to active sessions.
 */
public final class AppStateTracker implements d$a {

    public static final AppStateTracker INSTANCE;

    public ClockSource clock;

    public ActivityLifecycleTracker config;

    public boolean isTracking;

    public boolean lastState;

    public Date lastActiveDate;

    @Override
    public final void a(boolean active) {
        // Only a false-to-true edge counts: repeated true calls do nothing until a false arrives,
        // because lastState is overwritten at the end of every call.
        if (!lastState && active) {
            clock.getClass();
            Date now = new Date();
            Date prev = lastActiveDate;
            // The recorded date only moves forward, so a clock set backwards keeps the earlier
            // date.
            if (prev == null || now.after(prev)) {
                lastActiveDate = now;
                if (isTracking) {
                    for (Object item : Collections.unmodifiableCollection(SessionTrackingRegistry.instance.activeSessions)) {
                        TrackedAdSession session = (TrackedAdSession) item;
                        Date d = lastActiveDate;
                        // Each session gets its own clone, so no session can change the shared
                        // date or another session's copy.
                        session.agent.updateLastActivity(d != null ? (Date) d.clone() : null);
                    }
                }
            }
        }
        lastState = active;
    }

    static {
        ActivityLifecycleTracker configuration = new ActivityLifecycleTracker(2);
        AppStateTracker tracker = new AppStateTracker();
        tracker.clock = new ClockSource(25);
        tracker.config = configuration;
        INSTANCE = tracker;
    }
}
