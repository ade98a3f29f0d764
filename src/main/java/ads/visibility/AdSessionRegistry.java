/*
 * Process-wide holder of two session lists. sessions is walked to push state to webviews, and
 * activeSessions to timestamp agents and check window focus.
 */
package ads.visibility;

import java.util.ArrayList;

import session.TrackedAdSession;

public final class AdSessionRegistry {

    public final ArrayList sessions;
    public final ArrayList<TrackedAdSession> activeSessions;

    public static final AdSessionRegistry instance;

    static {
        instance = new AdSessionRegistry();
    }

    public AdSessionRegistry() {
        sessions = new ArrayList<>();
        activeSessions = new ArrayList<>();
    }
}
