// Stand-in for the mediation network SDK's configuration helper that the network bridge names (renamed; shown by no
// file): the init parameters it was handed, its controller configuration (none here) and the value cleaner for event
// fields, which hands values on as they are.
package config;

import java.util.HashMap;

import org.json.JSONObject;

public final class SdkConfig {
    public static HashMap initParams;

    private SdkConfig() {
    }

    public static JSONObject getConfig() {
        return new JSONObject();
    }

    public static String sanitize(String value) {
        return value == null ? "" : value;
    }
}
