package mmadregistry;

import java.util.ArrayList;

/** The ad sessions of one of the app's measurement library copies, and the active ones that a walker pass visits. */
public final class MmadSessionTrackingRegistry {
    public static final MmadSessionTrackingRegistry instance = new MmadSessionTrackingRegistry();

    public final ArrayList<mmadsession.MmadTrackedAdSession> sessions = new ArrayList<>();
    public final ArrayList<mmadsession.MmadTrackedAdSession> activeSessions = new ArrayList<>();
}
