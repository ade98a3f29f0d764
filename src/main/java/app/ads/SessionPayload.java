package app.ads;

import org.json.JSONObject;

/**
 * The session data that a config refresh sends on (ConfigRefreshTask): its JSON, with the excluded keys dropped and
 * its values cut to the config's limits.
 */
public final class SessionPayload {
    /**
     * Holds JSON that has already been filtered and cut; this class checks nothing.
     */
    public final JSONObject json;

    public SessionPayload(JSONObject json) {
        this.json = json;
    }
}
