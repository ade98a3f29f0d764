package app.ads;

import org.json.JSONObject;

import a4.ConfigHolder;

/**
 * The config's web-client settings (the config singleton's eventRouter, which WebClientFactory reads): the config
 * JSON as settings, and where to look for a web view's clients as details.
 */
public final class ToggleState extends ConfigHolder {
    public Object details;

    public ToggleState(int value, boolean enabled) {
        super(value, enabled);
        this.details = new ClientLookupConfig(null);
    }

    @Override
    public final synchronized void applyConfig(JSONObject value) {
        super.applyConfig(value);
        this.details = new ClientLookupConfig(value);
    }
}
