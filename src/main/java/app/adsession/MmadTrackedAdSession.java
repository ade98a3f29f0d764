package app.adsession;

import app.publisher.AdSessionState;

/**
 * An ad session under tracking: its id and its publisher-side state.
 */
public final class MmadTrackedAdSession {
    public final String adSessionId;
    public final AdSessionState adSession;

    public MmadTrackedAdSession(String adSessionId, AdSessionState adSession) {
        this.adSessionId = adSessionId;
        this.adSession = adSession;
    }
}
