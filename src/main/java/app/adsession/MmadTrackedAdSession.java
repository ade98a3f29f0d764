package app.adsession;

import app.publisher.AdSessionState;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * An ad session under tracking: its id and its publisher-side state.
 */
public final class MmadTrackedAdSession {
    public final String adSessionId;
    public final AdSessionState adSession;
    /**
     * Held weakly, so the tracked session never keeps the ad view alive. It is empty until a view
     * is set.
     */
    public WeakReference viewRef = new WeakReference(null);
    /**
     * Both flags are false at creation.
     */
    public boolean started;
    public boolean finished;
    /** The friendly obstructions (mmadregistry.MmadAdSessionView) registered on this session. */
    public final ArrayList obstructions = new ArrayList();

    public MmadTrackedAdSession(String adSessionId, AdSessionState adSession) {
        this.adSessionId = adSessionId;
        this.adSession = adSession;
    }
}
