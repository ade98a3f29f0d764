package app.tracking;

import java.util.ArrayList;

/**
 * The ad sessions under tracking. instance stays null until tracking starts.
 */
public final class MmadSessionTrackingRegistry {
    public static MmadSessionTrackingRegistry instance;
    public final ArrayList sessions = new ArrayList();
}
