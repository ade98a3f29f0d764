package app.ads;

import org.json.JSONObject;

/**
 * The settings part of the config that the SDK's server sent.
 */
public final class ServerConfig {
    /**
     * The settings object is stored as given, not copied here, so later changes to it show
     * through.
     */
    public final JSONObject settings;

    public ServerConfig(JSONObject settings) {
        this.settings = settings;
    }
}
