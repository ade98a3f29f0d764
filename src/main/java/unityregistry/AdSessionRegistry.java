package unityregistry;

import java.util.ArrayList;

/** The ad sessions of one of the app's measurement library copies, and the active ones that a walker pass visits. */
public final class AdSessionRegistry {
    public static final AdSessionRegistry instance = new AdSessionRegistry();

    public final ArrayList<unitysession.TrackedAdSession> sessions = new ArrayList<>();
    public final ArrayList<unitysession.TrackedAdSession> activeSessions = new ArrayList<>();
}
