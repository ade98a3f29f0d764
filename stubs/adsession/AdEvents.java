// Stand-in for the Open Measurement SDK's ad events of a session (outside library, renamed; no served library holds
// it under this name): the loaded and impression signals, which go nowhere here.
package adsession;

public final class AdEvents {
    public final OmidAdSession adSession;

    private AdEvents(OmidAdSession adSession) {
        this.adSession = adSession;
    }

    /**
     * The OM SDK throws if the session already has ad events; this stub makes any number of them.
     */
    public static AdEvents createAdEvents(OmidAdSession adSession) {
        return new AdEvents(adSession);
    }

    public void loaded() {
    }

    public void impressionOccurred() {
    }
}
