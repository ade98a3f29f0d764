package app.viewability;

import java.util.ArrayList;

import session.TrackedAdSession;

/**
 * The process-wide list of view sessions: every registered one, and those currently started.
 */
public final class SessionTrackingRegistry {
    public static final SessionTrackingRegistry instance = new SessionTrackingRegistry();

    /**
     * A raw list. activeSessions holds the sessions started now; neither list is synchronized.
     */
    public final ArrayList sessions = new ArrayList<>();
    public final ArrayList<TrackedAdSession> activeSessions = new ArrayList<>();
}
