/*
 * Singleton that receives foreground changes through a(boolean). On each background-to-foreground
 * transition it records the current date. When sessionsActive is true, it also hands a copy of
 * that date to every active session's agent. The static block wires in a type 0 lifecycle tracker
 * and a clock.
 */
package ads.visibility;

import com.iab.omid.library.unity3d.internal.d$a;

import publisher.ViewSessionAgent;
import session.TrackedAdSession;

import java.util.Collections;
import java.util.Date;

public final class ForegroundTracker implements d$a {

    public boolean sessionsActive;
    public io.perfmark.c_2 clock;
    public Date lastForegroundDate;
    public boolean foreground;
    public ActivityLifecycleTracker tracker;

    public static final ForegroundTracker instance;

    static {
        ActivityLifecycleTracker tracker = new ActivityLifecycleTracker(0);
        ForegroundTracker obj = new ForegroundTracker();
        obj.clock = new io.perfmark.c_2(23);
        obj.tracker = tracker;
        instance = obj;
    }

    public ForegroundTracker() {

    }

    @Override
    public final void a(boolean visible) {

        // Acts only on a false-to-true transition, while foreground is updated at the end on every
        // call. A second a(true) therefore does nothing.
        if (!foreground && visible) {
            Date now = new Date();
            // If the clock has not moved past the stored date, the old timestamp is kept and no
            // agent is updated.
            if (lastForegroundDate == null || now.after(lastForegroundDate)) {
                lastForegroundDate = now;
                if (sessionsActive) {
                    for (Object item : Collections.unmodifiableCollection(AdSessionRegistry.instance.activeSessions)) {
                        TrackedAdSession session = (TrackedAdSession) item;
                        ViewSessionAgent agent = session.agent;
                        Date date = lastForegroundDate;
                        // Each agent receives its own clone, so changing it cannot alter
                        // lastForegroundDate.
                        agent.updateLastActivity(date != null ? (Date) date.clone() : null);
                    }
                }
            }
        }
        foreground = visible;
    }
}
