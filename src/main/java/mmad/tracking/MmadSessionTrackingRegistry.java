package mmad.tracking;

import java.util.ArrayList;

import app.adsession.MmadTrackedAdSession;

/**
 * The process-wide list of the mmadbridge measurement copy's sessions: every registered one, and
 * those currently started.
 */
public final class MmadSessionTrackingRegistry {
    public static final MmadSessionTrackingRegistry instance = new MmadSessionTrackingRegistry();

    /**
     * Raw list: MmadDeviceLockMonitor casts each item to MmadTrackedAdSession, so only those may
     * be added.
     */
    public final ArrayList sessions = new ArrayList<>();
    public final ArrayList<MmadTrackedAdSession> activeSessions = new ArrayList<>();
}
