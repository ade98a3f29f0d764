package w4;

import app.ads.ConfigData;

/**
 * A reflective field search that the ad-quality scripts run (ScriptHelpers.collectResults) and the call that
 * CallbackAdapter prepares on it: its criteria, the dispatcher that receives the matches, and an extra value.
 */
public final class SearchRequest {
    public final int kind;
    /**
     * Each request makes its own ConfigData, so criteria are not shared between requests.
     */
    public final ConfigData criteria = new ConfigData();
    public Object dispatcher;
    public Object extra;

    public SearchRequest(int kind) {
        this.kind = kind;
    }
}
